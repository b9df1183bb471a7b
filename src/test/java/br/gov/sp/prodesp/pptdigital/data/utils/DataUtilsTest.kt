/*
 * Robolectric tests of PermissionUtils, FileUtils and Base64Decoder. Native graphics mode makes
 * Bitmap.compress produce a real PNG that the decoder has to parse. Permission kinds round-trip
 * through their request codes, the file helpers map extensions and MIME types and format sizes,
 * and the decoder accepts input with or without a data-URL prefix.
 */
package br.gov.sp.prodesp.pptdigital.data.utils

import android.Manifest
import android.app.Application
import android.graphics.Bitmap
import android.util.Base64
import br.gov.sp.prodesp.pptdigital.data.utils.extensions.FileUtils
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Permission kinds and their request codes, file types and sizes, and Base64 images of the ombudsman's attachments. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DataUtilsTest {

    @Test
    fun eachPermissionKindComesBackFromItsRequestCode() {
        // Every enum value must come back from its own code, so no two kinds can share a request
        // code.
        PermissionUtils.PermissionType.values().forEach { type ->
            assertEquals(type, PermissionUtils.getPermissionType(PermissionUtils.getPermissionRequestCode(type)))
        }
        assertEquals(1001, PermissionUtils.getPermissionRequestCode(PermissionUtils.PermissionType.Camera))
        assertEquals(1003, PermissionUtils.getPermissionRequestCode(PermissionUtils.PermissionType.Documents))
        // A code that no kind uses returns null instead of throwing.
        assertNull(PermissionUtils.getPermissionType(42))
    }

    @Test
    fun filesAskForImageReadingOnRecentSystems() {
        // Under this test configuration, the Documents kind asks for READ_MEDIA_IMAGES alone.
        assertArrayEquals(arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
            PermissionUtils.getRequiredPermission(PermissionUtils.PermissionType.Documents))
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in
            PermissionUtils.getRequiredPermission(PermissionUtils.PermissionType.Location))
    }

    @Test
    fun fileTypesMapBothWays() {
        // The lookup ignores a leading dot and letter case, and a null extension gives the
        // wildcard type.
        assertEquals("application/pdf", FileUtils.getMimeFromExtension(".PDF"))
        assertEquals("image/jpeg", FileUtils.getMimeFromExtension("jpeg"))
        assertEquals("*/*", FileUtils.getMimeFromExtension(null))
        // The reverse mapping gives "jpg" for image/jpeg, not "jpeg".
        assertEquals("jpg", FileUtils.getExtensionFromMimeType("image/jpeg"))
        assertEquals("xlsx", FileUtils.getExtensionFromMimeType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"))
        assertTrue(FileUtils.isImageExtension("PNG"))
        assertFalse(FileUtils.isImageExtension("pdf"))
    }

    @Test
    fun sizesAreShownInBytesKilobytesOrMegabytes() {
        // Sizes below 1024 stay in bytes. 1536 / 1024 = 1.5 is shown as "1,5 KB", with a comma
        // decimal separator and one decimal place.
        assertEquals("512 B", FileUtils.formatFileSize(512))
        assertEquals("1,5 KB", FileUtils.formatFileSize(1536))
        assertEquals("2,0 MB", FileUtils.formatFileSize(2L * 1024 * 1024))
    }

    @Test
    fun base64ImageDecodesWithOrWithoutDataPrefix() {
        // A 4×3 bitmap is compressed to PNG and encoded without line breaks, so the decoder gets
        // valid input.
        val bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888)
        val png = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val base64 = Base64.encodeToString(png, Base64.NO_WRAP)

        assertNotNull(Base64Decoder.decodeBase64ToBitmap(base64))
        // The "data:image/png;base64," prefix is removed before the bytes are decoded.
        assertNotNull(Base64Decoder.decodeBase64ToBitmap("data:image/png;base64,$base64"))
        // Invalid characters and empty input both give null rather than an exception.
        assertNull(Base64Decoder.decodeBase64ToBitmap("não é base64!"))
        assertNull(Base64Decoder.decodeBase64ToBitmap(""))
    }
}
