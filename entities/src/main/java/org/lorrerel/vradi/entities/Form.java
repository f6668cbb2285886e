package org.lorrerel.vradi.entities;

import java.util.Date;
import java.util.Set;

import org.nuiton.wikitty.entities.BusinessEntity;

/**
 * Form entity built on the Form extension, which also exposes the Infogene fields redeclared
 * below.
 */
public interface Form extends BusinessEntity, Infogene {

    /**
     * Extension name used as the first key for every Form field lookup.
     */
    public static final String EXT_FORM = "Form";

    public static final String FIELD_FORM_DATEPUB = "datePub";

    public static final String FQ_FIELD_FORM_DATEPUB = "Form.datePub";

    public static final String FIELD_FORM_DATEPEREMPTION = "datePeremption";

    public static final String FQ_FIELD_FORM_DATEPEREMPTION = "Form.datePeremption";

    /**
     * Files and attachments are sets of strings, so adding a duplicate value has no effect.
     */
    public static final String FIELD_FORM_FILES = "files";

    public static final String FQ_FIELD_FORM_FILES = "Form.files";

    public static final String FIELD_FORM_ATTACHMENTS = "attachments";

    public static final String FQ_FIELD_FORM_ATTACHMENTS = "Form.attachments";

    /**
     * Field name string shared with FormHelper; changing it makes earlier stored values
     * unreachable.
     */
    public static final String FIELD_FORM_IMPORTCONTENTHASH = "importContentHash";

    public static final String FQ_FIELD_FORM_IMPORTCONTENTHASH = "Form.importContentHash";

    /**
     * FormHelper reads this field with getFieldAsWikitty, although the accessors here use String.
     */
    public static final String FIELD_FORM_XMLSTREAM = "xmlStream";

    public static final String FQ_FIELD_FORM_XMLSTREAM = "Form.xmlStream";

    /* Getter for datePub */
    public Date getDatePub();

    /* Setter for datePub */
    public void setDatePub(Date datePub);

    /* Getter for datePeremption */
    public Date getDatePeremption();

    /* Setter for datePeremption */
    public void setDatePeremption(Date datePeremption);

    /* Getter for files */
    public Set<String> getFiles();

    /* Setter for files */
    public void setFiles(Set<String> files);

    /* Add all datas to field files */
    public void addAllFiles(Set<String> files);

    /* Add element to field files */
    public void addFiles(String element);

    /* Remove element to field files */
    public void removeFiles(String element);

    /* Remove all datas for field files */
    public void clearFiles();

    /* Getter for attachments */
    public Set<String> getAttachments();

    /* Setter for attachments */
    public void setAttachments(Set<String> attachments);

    /* Add all datas to field attachments */
    public void addAllAttachments(Set<String> attachments);

    /* Add element to field attachments */
    public void addAttachments(String element);

    /* Remove element to field attachments */
    public void removeAttachments(String element);

    /* Remove all datas for field attachments */
    public void clearAttachments();

    /* Getter for importContentHash */
    public String getImportContentHash();

    /* Setter for importContentHash */
    public void setImportContentHash(String importContentHash);

    /* Getter for xmlStream */
    public String getXmlStream();

    /* Setter for xmlStream */
    public void setXmlStream(String xmlStream);

    /* Getter for id */
    @Override
    public String getId();

    /* Setter for id */
    @Override
    public void setId(String id);

    /* Getter for objet */
    @Override
    public String getObjet();

    /* Setter for objet */
    @Override
    public void setObjet(String objet);

    /* Getter for creationDate */
    @Override
    public Date getCreationDate();

    /* Setter for creationDate */
    @Override
    public void setCreationDate(Date creationDate);

    /* Getter for sourceURL */
    @Override
    public String getSourceURL();

    /* Setter for sourceURL */
    @Override
    public void setSourceURL(String sourceURL);

    /* Getter for sourceText */
    @Override
    public String getSourceText();

    /* Setter for sourceText */
    @Override
    public void setSourceText(String sourceText);

    /* Getter for entity */
    @Override
    public String getEntity();

    /* Setter for entity */
    @Override
    public void setEntity(String entity);

    /* Getter for country */
    @Override
    public String getCountry();

    /* Setter for country */
    @Override
    public void setCountry(String country);

    /* Getter for department */
    @Override
    public String getDepartment();

    /* Setter for department */
    @Override
    public void setDepartment(String department);

    /* Getter for description */
    @Override
    public String getDescription();

    /* Setter for description */
    @Override
    public void setDescription(String description);

    /* Getter for tag */
    @Override
    public Set<String> getTag();

    /* Setter for tag */
    @Override
    public void setTag(Set<String> tag);

    /* Add all datas to field tag */
    @Override
    public void addAllTag(Set<String> tag);

    /* Add element to field tag */
    @Override
    public void addTag(String element);

    /* Remove element to field tag */
    @Override
    public void removeTag(String element);

    /* Remove all datas for field tag */
    @Override
    public void clearTag();

    /* Getter for status */
    @Override
    public String getStatus();

    /* Setter for status */
    @Override
    public void setStatus(String status);
}
