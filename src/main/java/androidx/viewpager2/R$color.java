/*
 * Holds color resource identifiers as static integer constants, and the private constructor blocks
 * creating any instance.
 */
package androidx.viewpager2;

public final class R$color {
  public static final int notification_action_color_filter = 0x7f0600c5;

  public static final int notification_icon_bg_color = 0x7f0600c6;

  public static final int ripple_material_light = 0x7f0600d5;

  public static final int secondary_text_default_material_light = 0x7f0600d7;

  private R$color() {}
}
