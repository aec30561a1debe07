/*
 * Copies the temporary photo in the app files directory's photo folder into a new timestamped
 * file, then emits that file's absolute path to the supplied collector. It emits an empty string
 * instead when the temp file is missing or not a regular file, the parent directory can't be
 * created, or the copy fails.
 */
package order.detail

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import app.util2.AppDirs
import kotlinx.coroutines.flow.FlowCollector
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException

class ChangePhotoFileNameCoroutine(
    private val collector: FlowCollector<String>
) {
    suspend operator fun invoke() {
        val folderPath = AppDirs.getFilesDirPath()
        val tempPhotoFile = File("$folderPath/photo", "tempPhotoFile.png")
        val timestamp = System.currentTimeMillis()
        // The millisecond timestamp gives each result its own name, in the form
        // <millis>_photo.png.
        val photoFile = File("$folderPath/photo", "${timestamp}_photo.png")

        //替换文件名
        var rename = false
        if (tempPhotoFile.exists()) {
            if (tempPhotoFile != photoFile && tempPhotoFile.exists() && tempPhotoFile.isFile) {
                //删除文件
                if (photoFile.exists()) {
                    photoFile.delete()
                }
                if (FileUtils.createOrExistsDir(photoFile.parentFile)) {    //创建父目录文件夹
                    try {
                        // The temp file stays in place, and rename becomes true only when the
                        // stream copy reports success.
                        rename = FileIOUtils.writeFileFromIS(photoFile, FileInputStream(tempPhotoFile))
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        //返回重命名的文件路径
        collector.emit(if (rename) photoFile.absolutePath else "")
    }
}
