// Stand-in for the signing library's annotation helper: adds file attachment annotations with PDFBox.
package cfca.sadk.seal.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.common.filespecification.PDComplexFileSpecification;
import org.apache.pdfbox.pdmodel.common.filespecification.PDEmbeddedFile;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationFileAttachment;

import cfca.sadk.pdftoolkit.core.geom.Rectangle;
import cfca.sadk.seal.base.bean.annotation.Annotation;
import cfca.sadk.seal.base.bean.annotation.AnnotationList;

public class AnnotationUtil {

    /** Embeds each annotation's file as a paperclip attachment in its rectangle on the first page. */
    public static void addAnnotationList(InputStream in, OutputStream out, AnnotationList annotationList)
            throws IOException {
        try (PDDocument document = Loader.loadPDF(in.readAllBytes())) {
            PDPage page = document.getPage(0);
            for (Annotation annotation : annotationList) {
                byte[] data = annotation.getFileData() == null ? new byte[0] : annotation.getFileData();
                PDEmbeddedFile embeddedFile = new PDEmbeddedFile(document, new ByteArrayInputStream(data));
                embeddedFile.setSize(data.length);
                embeddedFile.setCreationDate(Calendar.getInstance());
                PDComplexFileSpecification fileSpec = new PDComplexFileSpecification();
                fileSpec.setFile(annotation.getFileDisplay());
                fileSpec.setFileUnicode(annotation.getFileDisplay());
                fileSpec.setEmbeddedFile(embeddedFile);
                fileSpec.setEmbeddedFileUnicode(embeddedFile);

                Rectangle rect = annotation.getRect();
                PDAnnotationFileAttachment attachment = new PDAnnotationFileAttachment();
                attachment.setRectangle(new PDRectangle(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight()));
                attachment.setFile(fileSpec);
                attachment.setContents(annotation.getFileDisplay());
                attachment.setAttachmentName(PDAnnotationFileAttachment.ATTACHMENT_NAME_PAPERCLIP);
                attachment.setPage(page);
                attachment.constructAppearances(document);
                page.getAnnotations().add(attachment);
            }
            document.save(out);
        }
    }
}
