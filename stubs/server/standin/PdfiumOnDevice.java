/*
 * Stand-in for the native PDF renderer (pdfium's libjniPdfium) that the PDF viewer calls on a
 * device; the host has no Android build of it. This Robolectric shadow reads the document the
 * viewer opens and gives its pages' count and sizes (MediaBox); each page is drawn as a plain white
 * page. Links, bookmarks and metadata: none.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = PdfiumCore.class, isInAndroidSdk = false)
public class PdfiumOnDevice {

    private static final AtomicInteger NEXT = new AtomicInteger(1);
    /** Opened files by the number given in place of their descriptor. */
    private static final Map<Integer, String> FILES = new ConcurrentHashMap<>();
    private static final Map<Long, String> DOCUMENTS = new ConcurrentHashMap<>();

    /** The document's bytes are read here, and a number stands for the descriptor. */
    @Implementation
    protected static int getNumFd(ParcelFileDescriptor fd) {
        try (InputStream in = new FileInputStream(fd.getFileDescriptor())) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            int number = NEXT.getAndIncrement();
            FILES.put(number, new String(out.toByteArray(), StandardCharsets.ISO_8859_1));
            return number;
        } catch (IOException e) {
            return -1;
        }
    }

    @Implementation
    protected long nativeOpenDocument(int fd, String password) throws IOException {
        String text = FILES.remove(fd);
        if (text == null || !text.startsWith("%PDF")) throw new IOException("file not in PDF format or corrupted");
        long document = NEXT.getAndIncrement();
        DOCUMENTS.put(document, text);
        return document;
    }

    @Implementation
    protected int nativeGetPageCount(long document) {
        return Math.max(1, count(DOCUMENTS.get(document), "/Type /Page ") + count(DOCUMENTS.get(document), "/Type /Page>"));
    }

    @Implementation
    protected long nativeLoadPage(long document, int index) {
        return document * 1000 + index + 1;
    }

    @Implementation
    protected long[] nativeLoadPages(long document, int from, int to) {
        long[] pages = new long[to - from + 1];
        for (int i = from; i <= to; i++) pages[i - from] = nativeLoadPage(document, i);
        return pages;
    }

    @Implementation
    protected Size nativeGetPageSizeByIndex(long document, int index, int dpi) {
        float[] box = mediaBox(DOCUMENTS.get(document));
        return new Size(Math.round(box[0] * dpi / 72f), Math.round(box[1] * dpi / 72f));
    }

    @Implementation
    protected int nativeGetPageWidthPixel(long page, int dpi) {
        return Math.round(mediaBox(DOCUMENTS.get(page / 1000))[0] * dpi / 72f);
    }

    @Implementation
    protected int nativeGetPageHeightPixel(long page, int dpi) {
        return Math.round(mediaBox(DOCUMENTS.get(page / 1000))[1] * dpi / 72f);
    }

    @Implementation
    protected int nativeGetPageWidthPoint(long page) {
        return Math.round(mediaBox(DOCUMENTS.get(page / 1000))[0]);
    }

    @Implementation
    protected int nativeGetPageHeightPoint(long page) {
        return Math.round(mediaBox(DOCUMENTS.get(page / 1000))[1]);
    }

    /** A plain page: white where the viewer asks for it (no renderer here draws its content). */
    @Implementation
    protected void nativeRenderPageBitmap(long page, Bitmap bitmap, int dpi, int startX, int startY,
                                          int width, int height, boolean annotations) {
        Paint white = new Paint();
        white.setColor(Color.WHITE);
        new Canvas(bitmap).drawRect(startX, startY, startX + width, startY + height, white);
    }

    @Implementation
    protected long[] nativeGetPageLinks(long page) {
        return new long[0];
    }

    @Implementation
    protected Long nativeGetFirstChildBookmark(long document, Long bookmark) {
        return null;
    }

    @Implementation
    protected String nativeGetDocumentMetaText(long document, String tag) {
        return "";
    }

    @Implementation
    protected void nativeClosePage(long page) {
    }

    @Implementation
    protected void nativeCloseDocument(long document) {
        DOCUMENTS.remove(document);
    }

    private static int count(String text, String what) {
        if (text == null) return 0;
        int n = 0;
        for (int i = text.indexOf(what); i >= 0; i = text.indexOf(what, i + 1)) n++;
        return n;
    }

    /** Width and height in points of the first MediaBox (A4 when there is none). */
    private static float[] mediaBox(String document) {
        Matcher m = Pattern.compile("/MediaBox\\s*\\[\\s*([\\d.-]+)\\s+([\\d.-]+)\\s+([\\d.-]+)\\s+([\\d.-]+)\\s*]")
                .matcher(document == null ? "" : document);
        if (!m.find()) return new float[]{595, 842};
        return new float[]{Float.parseFloat(m.group(3)) - Float.parseFloat(m.group(1)),
                Float.parseFloat(m.group(4)) - Float.parseFloat(m.group(2))};
    }
}
