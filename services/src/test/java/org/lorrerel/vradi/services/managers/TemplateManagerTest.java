/*
 * Integration tests of TemplateManager against a real office. The office is reached through
 * SingletonOOo with the program folder from the service configuration. One test checks a
 * template's field names and the PDF it writes, both its text and its image count. The other
 * checks that a missing template and a non-image insert both raise VradiException. Both tests
 * count the office desktop's frames before and after to prove each loaded document gets closed.
 * Because GetInstance keeps one office per JVM, both tests talk to the same running office.
 */
package org.lorrerel.vradi.services.managers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lorrerel.vradi.VradiServiceConfiguration;
import org.lorrerel.vradi.VradiServiceConfigurationHelper;
import org.lorrerel.vradi.services.VradiException;
import org.lorrerel.vradi.services.ooo.SingletonOOo;
import org.nuiton.util.ApplicationConfig;

import com.sun.star.frame.XFramesSupplier;
import com.sun.star.uno.UnoRuntime;

/**
 * Runs on the office named by the service configuration.
 */
public class TemplateManagerTest {

    /**
     * Each test gets a fresh folder, deleted afterwards, so the out.pdf of one test never reaches
     * the other.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    static File resource(String name) throws Exception {
        // File(URI) only accepts file URIs, so the resources must lie on the file system, not
        // inside a jar.
        return new File(TemplateManagerTest.class.getResource("/" + name).toURI());
    }

    /** Frames of the office, one for each document loaded and not closed yet. */
    static int openFrames(ApplicationConfig config) throws Exception {
        // the office's loader is its desktop, which holds the frames
        XFramesSupplier desktop = UnoRuntime.queryInterface(XFramesSupplier.class, SingletonOOo
                .GetInstance(VradiServiceConfigurationHelper.getOpenOfficeExecDir(config)).getLoader());
        // Each open document shows as one frame, so a count higher than a baseline means a
        // document was left open.
        return desktop.getFrames().getCount();
    }

    @Test
    public void testGenerateDoc() throws Exception {
        ApplicationConfig config = VradiServiceConfiguration.getConfig();
        // This baseline comes before the manager exists, so the later check measures only what
        // this test opened.
        int frames = openFrames(config);
        TemplateManager manager = new TemplateManager(config, resource("template.fodt"));
        // Comparing sets ignores the order and duplicates of the returned names.
        Assert.assertEquals(new HashSet<String>(Arrays.asList("objet", "datePub")),
                new HashSet<String>(manager.getDocumentFields()));

        // A fixed instant keeps the expected date text the same on every run.
        Date date = new Date(1710495000000L);
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("objet", "Travaux de voirie");
        values.put("datePub", date);
        File pdf = new File(folder.getRoot(), "out.pdf");
        // The third argument is a file URI of an image to insert; the check below expects exactly
        // one image in the PDF.
        manager.generateDoc(pdf.getPath(), values, resource("image.png").toPath().toUri().toString());
        Assert.assertEquals("the document is closed once exported", frames, openFrames(config));

        // The expected text uses TemplateManager's date pattern in the configured locale, so the
        // test follows the configuration.
        String expectedDate = new SimpleDateFormat(TemplateManager.TEMPLATE_DATE_FORMAT,
                VradiServiceConfigurationHelper.getLocale(config)).format(date);
        // Try-with-resources closes the PDF even when an assertion fails.
        try (PDDocument doc = Loader.loadPDF(pdf)) {
            String text = new PDFTextStripper().getText(doc);
            Assert.assertTrue(text, text.contains("Objet : Travaux de voirie"));
            Assert.assertTrue(text, text.contains("Date : " + expectedDate));
            int images = 0;
            for (PDPage page : doc.getPages()) {
                // Only image XObjects directly in each page's resources are counted; other XObject
                // kinds are skipped.
                for (COSName name : page.getResources().getXObjectNames()) {
                    if (page.getResources().getXObject(name) instanceof PDImageXObject) {
                        images++;
                    }
                }
            }
            Assert.assertEquals(1, images);
        }
    }

    @Test
    public void testErrors() throws Exception {
        ApplicationConfig config = VradiServiceConfiguration.getConfig();
        try {
            // A missing template must fail in the constructor, as VradiException.
            new TemplateManager(config, new File(folder.getRoot(), "missing.fodt"));
            Assert.fail("a missing template was opened");
        } catch (VradiException expected) {
        }
        int frames = openFrames(config);
        TemplateManager manager = new TemplateManager(config, resource("template.fodt"));
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("objet", "Travaux de voirie");
        values.put("datePub", new Date());
        try {
            manager.generateDoc(new File(folder.getRoot(), "out.pdf").getPath(), values,
                    resource("template.fodt").toURI().toString());
            Assert.fail("a file that is no image was inserted");
        } catch (VradiException expected) {
            // The exact message tells an insert failure apart from other failures of generateDoc.
            Assert.assertEquals("Can't insert image", expected.getMessage());
        }
        // The frame count back at its baseline proves that the failure path closes the document
        // too.
        Assert.assertEquals("the document is closed after a failure", frames, openFrames(config));
    }
}
