package org.lorrerel.vradi.services.managers;

import com.sun.star.beans.PropertyValue;
import com.sun.star.beans.XPropertySet;
import com.sun.star.container.XEnumerationAccess;
import com.sun.star.container.XNameAccess;
import com.sun.star.frame.XComponentLoader;
import com.sun.star.frame.XStorable;
import com.sun.star.lang.XComponent;
import com.sun.star.lang.XMultiServiceFactory;
import com.sun.star.text.TextContentAnchorType;
import com.sun.star.text.XText;
import com.sun.star.text.XTextContent;
import com.sun.star.text.XTextCursor;
import com.sun.star.text.XTextDocument;
import com.sun.star.text.XTextFieldsSupplier;
import com.sun.star.text.XTextRange;
import com.sun.star.uno.UnoRuntime;
import com.sun.star.uno.XComponentContext;
import com.sun.star.uri.ExternalUriReferenceTranslator;
import com.sun.star.uri.XExternalUriReferenceTranslator;
import com.sun.star.util.CloseVetoException;
import com.sun.star.util.XCloseable;
import com.sun.star.util.XRefreshable;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.lorrerel.vradi.VradiServiceConfiguration;
import org.lorrerel.vradi.VradiServiceConfigurationHelper;
import org.lorrerel.vradi.services.VradiException;
import org.lorrerel.vradi.services.ooo.SingletonOOo;
import org.nuiton.util.ApplicationConfig;

/**
 * Wraps one document loaded from a template file. It fills the document's user fields, appends
 * images and exports the result as PDF.
 */
public class TemplateManager{

    /** to use log facility, just put in your code: log.info("..."); */
    private static final Log log = LogFactory.getLog(TemplateManager.class);


    /**
     * The pattern gives the full weekday name, the day, the full month name, a four-digit year and
     * a 24-hour time, all in the configured locale.
     */
    public static final String TEMPLATE_DATE_FORMAT = "EEEE, d MMMM yyyy HH:mm:ss" ;

    /**
     * Service configuration
     */
    protected ApplicationConfig config;
    /**
     * Open Office context
     */
    protected XComponentContext context = null;
    /**
     * Loader used to create a new document
     */
    protected XComponentLoader loader = null;


    protected XComponent document = null;


    public static final int IMAGE_UNKNOWN = -1;
    public static final int IMAGE_JPEG = 0;
    public static final int IMAGE_PNG = 1;
    public static final int IMAGE_GIF = 2;

    //Prefix of the field master names of user fields
    protected final static String USER_TEXT_FIELD_PREFIX = "com.sun.star.text.fieldmaster.User.";

    public TemplateManager(ApplicationConfig config, File templateFile) throws VradiException {
        this.config = config;
        initOpenOfficeContext();
        // The context and loader must be set before this call, since createDoc uses the loader and
        // createUNOFileURL uses the context.
        document = createDoc(templateFile);
    }

    /**
     * Init Open Office context.
     *
     * @throws VradiException if could not init openoffice context.
     */
    protected void initOpenOfficeContext() throws VradiException {
        try {
            String oOoExecFolder =
                    VradiServiceConfigurationHelper.getOpenOfficeExecDir(config);
            context = SingletonOOo.GetInstance(oOoExecFolder).getXContext();
            loader = SingletonOOo.GetInstance(oOoExecFolder).getLoader();
        } catch (Exception ex) {
            if (log.isErrorEnabled()) {
                log.error("Can't init openoffice bootstrap", ex);
            }
            throw new VradiException("Can't init openoffice bootstrap", ex);
        }
    }

    public XComponent createDoc(File templateFile) throws VradiException {

        // Open the template as a new hidden document
        try {
            List<PropertyValue> props = new ArrayList<PropertyValue>();
            PropertyValue property = new PropertyValue();
            // AsTemplate opens the file as a new untitled document, so exporting never writes back
            // to the template. Hidden opens it without showing a window.
            property.Name = "AsTemplate";
            property.Value = true;
            props.add(property);
            property = new PropertyValue();
            property.Name = "Hidden";
            property.Value = Boolean.TRUE;
            props.add(property);
            PropertyValue[] properties = new PropertyValue[props.size()];
            properties = props.toArray(properties);

            String templateFileURL = createUNOFileURL(templateFile);
            // The loaded document also replaces the document field, so every later fill, insert or
            // export acts on the most recently created document.
            document = loader.loadComponentFromURL(templateFileURL, "_blank", 0,
                                                   properties);
            return document;

        } catch (Exception e) {
            throw new VradiException("Can't create document. File " +
                                     templateFile +
                                     " can also not exist or not be read !", e);
        }

    }


    /**
     * Fields are filled first, then any images are appended, then the document is exported. An
     * empty imagesUrls only skips the image step. The document is closed afterwards, even on
     * error; createDoc loads a new one for another generation.
     */
    public void generateDoc(String targetFileName, Map<String, Object> myValues,
                            String... imagesUrls) throws VradiException {
        try {
            //Update user fields.
            fillFields(myValues);
            //Adding images
            for (String imageUrl : imagesUrls) {
                insertImageInEndOfDocument(imageUrl);
            }
            //Save it as PDF
            storeDocComponent(document, targetFileName);
        } finally {
            //Close the document and its hidden frame, so they don't stay open in the office
            XCloseable xCloseable = UnoRuntime.queryInterface(
                    XCloseable.class, document);
            try {
                xCloseable.close(true);
            } catch (CloseVetoException ex) {
                // the vetoing listener takes the ownership and closes the document itself
            }
        }
    }

    /**
     * Exports the document as PDF to the given file path.
     *
     * @param xdoc the document to export
     * @param storeUrl path of the target file
     * @throws VradiException if the document could not be exported
     */
    public void storeDocComponent(final XComponent xdoc,
                                  String storeUrl) throws VradiException {
        try {
            XStorable xStorable = UnoRuntime.queryInterface(
                    XStorable.class, xdoc);
            // A plain file path is expected and is turned into a URL in the office's internal
            // form.
            storeUrl = createUNOFileURL(new File(storeUrl));

            if (log.isDebugEnabled()) {
                log.debug("Storing pdf file to " + storeUrl);
            }

            // Konvertieren Dokument nach PDF
            PropertyValue storeProps[] = new PropertyValue[2];
            storeProps[0] = new PropertyValue();
            storeProps[0].Name = "FilterName";
            storeProps[0].Value = "writer_pdf_Export";
            storeProps[1] = new PropertyValue();
            storeProps[1].Name = "Overwrite";
            storeProps[1].Value = Boolean.TRUE;

            // storeToURL writes an exported copy and leaves the loaded document open. Overwrite
            // replaces any existing target file.
            xStorable.storeToURL(storeUrl, storeProps);
        } catch (Exception ex) {
            if (log.isErrorEnabled()) {
                log.error("Can't export template as PDF", ex);
            }
            throw new VradiException("Can't export template as PDF", ex);
        }
    }

    protected String createUNOFileURL(File file) throws VradiException {
        try {
            // The file's URI form goes through the context's translator. Only
            // MalformedURLException is wrapped here.
            URL before = file.toURI().toURL();
            XExternalUriReferenceTranslator translator =
                    ExternalUriReferenceTranslator.create(context);
            return translator.translateToInternal(before.toExternalForm());
        } catch (MalformedURLException ex) {
            throw new VradiException("Can't convert url", ex);
        }
    }


    protected void fillFields(Map<String, Object> myValues)
            throws VradiException {

        try {
            //Get the text fields and the names of the field masters
            XTextFieldsSupplier xTextFieldsSupplier = UnoRuntime.
                    queryInterface(XTextFieldsSupplier.class, document);
            XNameAccess xNamedFieldMasters =
                    xTextFieldsSupplier.getTextFieldMasters();
            XEnumerationAccess xEnumeratedFields =
                    xTextFieldsSupplier.getTextFields();

            //names of the field masters, including the user fields
            String[] allFieldNames = xNamedFieldMasters.getElementNames();
            // Both arrays are sized for all field masters, but only the first fieldCount entries
            // are filled, so loops must stop at fieldCount.
            String[] fieldNames = new String[allFieldNames.length];
            XPropertySet[] xPropertySets =
                    new XPropertySet[allFieldNames.length];

            //Keep the user field names without the "com.sun..." prefix
            int fieldCount = 0;
            for (String allFieldName : allFieldNames) {
                // The prefix match ignores case, yet the substring still cuts exactly the prefix
                // length, which is the same in either case.
                if (allFieldName.toLowerCase().startsWith(
                        USER_TEXT_FIELD_PREFIX.toLowerCase())) { //only user-fields

                    String shortFieldName = allFieldName.substring(
                            USER_TEXT_FIELD_PREFIX.length());
                    fieldNames[fieldCount] = shortFieldName;
                    Object fieldMaster =
                            xNamedFieldMasters.getByName(allFieldName);
                    xPropertySets[fieldCount] = UnoRuntime.
                            queryInterface(
                                    XPropertySet.class, fieldMaster);
                    fieldCount++;
                }
            }

            //Fields are refreshed once all values are replaced
            XRefreshable xRefreshable = UnoRuntime.queryInterface(
                    XRefreshable.class, xEnumeratedFields);

            for (int i = 0; i < fieldCount; i++) {
                // A field with no key in the map gets null here, and that null is passed on to
                // setPropertyValue as it is.
                Object value = myValues.get(fieldNames[i]);

                // Only Date values are converted, using the locale from the global service
                // configuration rather than the config given to the constructor. Every other value
                // is passed to the field unchanged.
                if (value instanceof Date) {
                    ApplicationConfig config =
                            VradiServiceConfiguration.getConfig();
                    Locale locale =
                            VradiServiceConfigurationHelper.getLocale(config);
                    DateFormat dateFormat = new SimpleDateFormat(
                            TEMPLATE_DATE_FORMAT, locale);
                    value = dateFormat.format((Date) value);
                }

                if (log.isDebugEnabled()) {
                    log.debug("Replacing " + fieldNames[i] + " with " + value);
                }
                xPropertySets[i].setPropertyValue("Content", value);

                // This message is logged only after the null has already been written to the
                // field.
                if (log.isDebugEnabled() && value == null) {
                    log.debug("Field " + fieldNames[i] + " could not be found");
                }
            }
            // Refreshing once after every master is updated makes the fields in the text show
            // their new content.
            xRefreshable.refresh();
        } catch (Exception ex) {
            throw new VradiException("Can't replace template fields", ex);
        }
    }

    /**
     * Add image to the end of the document.
     *
     * @param imageUrl url of the image to insert
     */
    protected void insertImageInEndOfDocument(String imageUrl)
            throws VradiException {
        if (log.isDebugEnabled()) {
            log.debug("Insert image at end of document : " + imageUrl);
        }
        try {
            // ImageIO.read returns null when no reader accepts the data. getWidth then throws, and
            // the catch below turns that into a VradiException.
            BufferedImage image = ImageIO.read(new URL(imageUrl));
            int width = image.getWidth();
            int height = image.getHeight();
            if (log.isDebugEnabled()) {
                log.debug("Image size : " + width + "*" + height);
            }

            // Get a cursor on the document text
            XTextDocument xTextDocument =
                    UnoRuntime.queryInterface(
                            XTextDocument.class, document);
            // The cursor starts at the beginning of the text, but it is only used to reach the
            // XText, and all insertions go to its end.
            XTextRange xStart = xTextDocument.getText().getStart();
            XTextCursor xCursor =
                    xStart.getText().createTextCursorByRange(xStart);

            //get the TextDocument as a factory for document elements
            XMultiServiceFactory xMSFDoc =
                    UnoRuntime.queryInterface(
                            XMultiServiceFactory.class, xTextDocument);

            //create the graphic object that will show the image
            XTextContent xImage =
                    UnoRuntime.queryInterface(XTextContent.class,
                                                             xMSFDoc.createInstance(
                                                                     "com.sun.star.text.TextGraphicObject"));

            //append a new paragraph at the end of the text for the image
            XText xText = xCursor.getText();
            // A new paragraph is appended first, so the image anchored to a paragraph is inserted
            // after all the existing text.
            xText.insertControlCharacter(xText.getEnd(),
                                         com.sun.star.text.ControlCharacter.APPEND_PARAGRAPH, false);

            //Set the properties of the new image object
            XPropertySet xProps =
                    UnoRuntime.queryInterface(
                            XPropertySet.class, xImage);
            //Anchor the image to its paragraph
            xProps.setPropertyValue("AnchorType",
                                    TextContentAnchorType.AT_PARAGRAPH);
            //Name
            xProps.setPropertyValue("GraphicURL", imageUrl);
            //The image is printed
            xProps.setPropertyValue("Print", true);
            //Size from the image pixel size
            xProps.setPropertyValue(
                    "Width", width * 15);
            xProps.setPropertyValue(
                    "Height", height * 15);
            //Top margin as high as the image
            xProps.setPropertyValue("TopMargin", height * 15);

            //insert the image at the end of the text
            xText.insertTextContent(xText.getEnd(), xImage, false);
        } catch (Exception ex) {
            if (log.isErrorEnabled()) {
                log.error("Can't insert image", ex);
            }
            throw new VradiException("Can't insert image", ex);
        }
    }

    public List<String> getDocumentFields() {
        //Get the names of the field masters
        XTextFieldsSupplier xTextFieldsSupplier = UnoRuntime.
                queryInterface(XTextFieldsSupplier.class, document);
        XNameAccess xNamedFieldMasters =
                xTextFieldsSupplier.getTextFieldMasters();
        //names of the field masters, including the user fields
        String[] allFieldNames = xNamedFieldMasters.getElementNames();
        List<String> fieldNames = new ArrayList<String>();

        // This uses the same user-field filter as fillFields and keeps the order returned by
        // getElementNames.
        for (String allFieldName : allFieldNames) {
            if (allFieldName.toLowerCase().startsWith(
                    USER_TEXT_FIELD_PREFIX.toLowerCase())) { //only user-fields

                String shortFieldName = allFieldName.substring(
                        USER_TEXT_FIELD_PREFIX.length());
                fieldNames.add(shortFieldName);
            }
        }
        if (log.isDebugEnabled()) {
            log.debug("Found field in document : " + fieldNames);
        }
        return fieldNames;
    }

}
