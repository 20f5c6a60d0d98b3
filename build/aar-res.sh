#!/usr/bin/env bash
# Run by `mvn` (exec-maven-plugin, phase generate-sources), right after
# maven-dependency-plugin:copy-dependencies has copied every (transitive) .aar to $BUILD_DIR/aar-files.
#  1. unpacks each AAR into $BUILD_DIR/aar/<name>/ (classes.jar, libs/, res/, AndroidManifest.xml)
#  2. unpacks every classes.jar and libs/*.jar into $BUILD_DIR/classes, which is on the
#     classpath of kotlinc, javac and surefire
#  3. runs Debian's aapt (v1) over the app's res + every AAR's res -> R.java for the app package and for
#     every library package (--extra-packages), and the binary resource apk $BUILD_DIR/resources.ap_
set -euo pipefail
cd "$(dirname "$0")/.."
T=${BUILD_DIR:-target}
FRAMEWORK=${AAPT_FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}
GEN=$T/generated-sources/aapt
rm -rf "$T/aar" "$GEN"
mkdir -p "$T/aar" "$GEN" "$T/classes"

RES_ARGS=(-S src/main/res)
PKGS=()
for aar in "$T"/aar-files/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  mkdir -p "$d"
  unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes" -x 'META-INF/*' >/dev/null; fi
  done
  if [ -d "$d/res" ]; then
    # aapt2-only forms that aapt1 rejects (see ../shared notes, build recipe section 4)
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    # framework-res.apk is API 29: drop resource dirs for API 30+
    find "$d/res" -mindepth 1 -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
    # aapt2 accepts forward references to ids declared later in a layout, aapt1 wants @+id
    find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    RES_ARGS+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

if [ -n "${AAPT_EXTRA_PACKAGES:-}" ]; then IFS=: read -r -a MORE <<< "$AAPT_EXTRA_PACKAGES"; PKGS+=("${MORE[@]}"); fi

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${RES_ARGS[@]}" -I "$FRAMEWORK" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -J "$GEN" -F "$T/resources.ap_"

rm -rf "$T/aar-files"
echo "aapt: R.java for the app + ${#PKGS[@]} library packages, resource apk $T/resources.ap_"
