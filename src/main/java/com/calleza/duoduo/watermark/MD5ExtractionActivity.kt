/*
 * Lets the user pick a local video, plays it, shows its MD5 and changes that hash by appending one
 * byte to the file. Picking goes through VipGate and a system ACTION_PICK intent with request code
 * 1. onActivityResult resolves the returned URI to a file path, stores it in v_path, starts
 * playback and puts the file's MD5 in the title. A later tap on thumbContainer appends a random
 * byte to that file and shows the new MD5 in the subtitle; before a pick, the same tap opens the
 * picker. v_path is the only state shared between the pick result and the modify step.
 */
package com.calleza.duoduo.watermark

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast
import app.ui.binding.VideoBaseBinding
import app.util.PageNavigator
import app.util.VipGate
import com.calleza.duoduo.R
import com.calleza.duoduo.home.CourseActivity
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Random
import com.king.frame.mvvmframe.base.BaseViewModel

/*  MD5提取修改 */
class MD5ExtractionActivity : Hilt_MD5ExtractionActivity<BaseViewModel<*>, VideoBaseBinding>(), View.OnClickListener {
    /**
     * Filesystem path taken from the media store's _data column. It stays null until a video is
     * picked, and it decides whether a thumbContainer tap modifies the file or opens the picker.
     */
    var v_path: String? = null
    /**
     * Returns null when the file cannot be opened. Otherwise the stream overload hashes the file
     * and closes the stream.
     */
    fun getFileMD5(file: File?): String? {
        val fileInputStream: FileInputStream
        try {
            fileInputStream = FileInputStream(file)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return null
        }
        return getFileMD5(fileInputStream)
    }

    /**
     * Feeds the stream into the digest in 8192-byte chunks and always closes it, then returns 32
     * lowercase hex digits. It returns null when MD5 is unavailable and turns a read error into a
     * RuntimeException.
     */
    fun getFileMD5(inp: InputStream): String? {
        val digest: MessageDigest
        try {
            digest = MessageDigest.getInstance("MD5")
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            return null
        }
        val buffer = ByteArray(8192)
        var len = 0
        try {
            // read returns -1 at end of stream, which ends the loop.
            while (inp.read(buffer).also { len = it } > 0) {
                digest.update(buffer, 0, len)
            }
            // Signum 1 makes the 16 digest bytes a non-negative number, so the hex text never
            // starts with a minus sign.
            val bigInt =
                BigInteger(1, digest.digest())
            // toString drops leading zero digits: a digest starting with byte 0x0a gives only 31
            // digits. %32s pads on the left with spaces, and replace turns those spaces into
            // zeros, restoring 32 characters.
            var s = bigInt.toString(16)
            s = String.format("%32s", s)
            return s.replace(' ', '0')
        } catch (e: IOException) {
            throw RuntimeException("Unable to process file for MD5", e)
        } finally {
            try {
                inp.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns a value from 0 to max-1, so max must be positive. With max 10, the appended byte is
     * 0 to 9.
     */
    fun getRandomIndex(max: Int): Int {
        val random = Random()
        return random.nextInt(max)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_md5_extraction
    }

    override fun initData(bundle: Bundle?) {

        viewDataBinding.thumbContainer.setOnClickListener(this)
        viewDataBinding.likeView.setOnClickListener(this)
        viewDataBinding.durationView.setOnClickListener(this)
        viewDataBinding.infoLayout.setOnClickListener(this)
        viewDataBinding.likeView.setText("选取需要修改的MD5的视频")
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 matches every picker launch in onClick.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // A successful pick is expected to carry a URI. Both the intent and its URI are
                // asserted non-null.
                val uri = data!!.data
                //声明一个解析器
                val resolver = contentResolver
                //查询所选视频的文件路径
                val cursor =
                    resolver.query(
                        uri!!,
                        arrayOf(
                            MediaStore.Video.Media._ID,
                            MediaStore.Video.Media.TITLE,
                            MediaStore.Video.Media.ARTIST,
                            MediaStore.Video.Media.ALBUM,
                            MediaStore.Video.Media.DATA,
                            MediaStore.Video.Media.DISPLAY_NAME
                        ),
                        null,
                        null,
                        null
                    )
                // A null cursor leaves v_path and all views unchanged.
                if (cursor != null) {
                    // When several rows come back, each overwrites v_path, so the last row's path
                    // is the one kept.
                    while (cursor.moveToNext()) {
                        v_path = cursor.getString(cursor.getColumnIndex("_data"))
                        Log.e("abx", "onActivityResult: $v_path")
                        // The thumbnail and count views are hidden so the player takes their
                        // place.
                        viewDataBinding.thumbView.visibility = View.GONE
                        viewDataBinding.countView.visibility = View.GONE
                        viewDataBinding.videoView.visibility =
                            View.VISIBLE
                        viewDataBinding.videoView.setUp(
                            v_path,
                            false,
                            ""
                        )
                        viewDataBinding.videoView.startPlayLogic()
                        val file = File(v_path)
                        // The title shows the hash before modification. A null from getFileMD5 is
                        // formatted as the text "null".
                        viewDataBinding.setTitle(
                            String.format(
                                "%s",
                                getFileMD5(file)
                            )
                        )
                        viewDataBinding.likeView.setText("修改MD5并保存")
                    }
                    cursor.close()
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.durationView -> {
                VipGate.getInstance().checkVip(
                    this, object : VipGate.VipCallback {
                        override fun onGranted() {
                            val pickIntent =
                                Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
                            startActivityForResult(pickIntent, 1)
                        }
                    }
                )
            }
            R.id.likeView -> {
                VipGate.getInstance().checkVip(
                    this, object : VipGate.VipCallback {
                        override fun onGranted() {
                            val pickIntent =
                                Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
                            startActivityForResult(pickIntent, 1)
                        }
                    }
                )
            }
            R.id.thumbContainer -> {
                if (v_path != null) {
                    val file = File(v_path)
                    try {
                        // The file is opened read-write, so existing bytes stay in place, and
                        // seeking to its length puts the write after the last byte. A 1000-byte
                        // file becomes 1001 bytes, so its MD5 changes whichever byte value is
                        // written. use closes the file before the new hash is read.
                        RandomAccessFile(
                            v_path, "rw"
                        ).use { f ->
                            f.seek(f.length())
                            // write(Int) stores only the low 8 bits, here one byte from 0 to 9.
                            f.write(getRandomIndex(10))
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        // A file that could not be opened or written keeps its MD5, so no new one
                        // is shown.
                        Toast.makeText(this, "修改失败", Toast.LENGTH_SHORT).show()
                        return
                    }
                    // The new hash goes to the subtitle, so the title keeps the original for
                    // comparison.
                    viewDataBinding.setSubtitle(
                        String.format(
                            "%s",
                            getFileMD5(file)
                        )
                    )
                    Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show()
                } else {
                    // With no video chosen yet, this tap behaves like the picker buttons.
                    VipGate.getInstance().checkVip(
                        this, object : VipGate.VipCallback {
                            override fun onGranted() {
                                val pickIntent =
                                    Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
                                startActivityForResult(pickIntent, 1)
                            }
                        }
                    )
                }
            }
            R.id.close -> {
                PageNavigator().startPage(this@MD5ExtractionActivity, CourseActivity::class.java)
            }
        }
    }
}
