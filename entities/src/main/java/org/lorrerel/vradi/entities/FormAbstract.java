/*
 * Exposes a Wikitty carrying both the Form and Infogene extensions as one bean, with Form fields
 * going through FormHelper and Infogene fields through InfogeneHelper, all on the same Wikitty.
 * Single-valued setters and whole-set setters read the old value, write, re-read and fire a change
 * event. The per-element add, remove and clear methods fire with a null old value instead. The
 * static extension list puts the Infogene extension before the Form extension, which names
 * Infogene as the extension it requires, and getStaticExtensions returns that list.
 */
package org.lorrerel.vradi.entities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.nuiton.wikitty.WikittyUtil;
import org.nuiton.wikitty.entities.BusinessEntityImpl;
import org.nuiton.wikitty.entities.Wikitty;
import org.nuiton.wikitty.entities.WikittyExtension;

/**
 * Base Form entity: delegates storage to the helpers and fires property change events after each
 * change.
 */
public abstract class FormAbstract extends BusinessEntityImpl implements Form {

    /**
     * Holds the Infogene extension followed by the Form extension, fixed once the static block
     * runs.
     */
    static public final List<WikittyExtension> extensions;

    @Override
    public Date getDatePub() {
        Date value = FormHelper.getDatePub(getWikitty());
        return value;
    }

    @Override
    public void setDatePub(Date datePub) {
        Date oldValue = getDatePub();
        FormHelper.setDatePub(getWikitty(), datePub);
        // The new value is re-read from the Wikitty rather than taken from the argument, so
        // listeners see what was stored.
        getPropertyChangeSupport().firePropertyChange("datePub", oldValue, getDatePub());
    }

    @Override
    public Date getDatePeremption() {
        Date value = FormHelper.getDatePeremption(getWikitty());
        return value;
    }

    @Override
    public void setDatePeremption(Date datePeremption) {
        // Both dates are read and written through FormHelper on this entity's Wikitty; a null date
        // is passed to the helper as given.
        Date oldValue = getDatePeremption();
        FormHelper.setDatePeremption(getWikitty(), datePeremption);
        getPropertyChangeSupport().firePropertyChange("datePeremption", oldValue, getDatePeremption());
    }

    @Override
    public Set<String> getFiles() {
        Set<String> result = FormHelper.getFiles(getWikitty());
        return result;
    }

    @Override
    public void setFiles(Set<String> files) {
        // Taken before the write; if the stored set equals the old one and both are non-null,
        // PropertyChangeSupport sends no event, e.g. setting {a} over {a}.
        Set<String> oldValue = getFiles();
        FormHelper.setFiles(getWikitty(), files);
        getPropertyChangeSupport().firePropertyChange("files", oldValue, getFiles());
    }

    @Override
    public void addAllFiles(Set<String> files) {
        Set<String> oldValue = getFiles();
        // One event covers the whole batch, comparing the set before and after it.
        FormHelper.addAllFiles(getWikitty(), files);
        getPropertyChangeSupport().firePropertyChange("files", oldValue, getFiles());
    }

    @Override
    public void addFiles(String element) {
        FormHelper.addFiles(getWikitty(), element);
        // The old value is passed as null, so PropertyChangeSupport always fires this event, even
        // when the element was already present or, for remove, absent.
        getPropertyChangeSupport().firePropertyChange("files", null, getFiles());
    }

    @Override
    public void removeFiles(String element) {
        FormHelper.removeFiles(getWikitty(), element);
        getPropertyChangeSupport().firePropertyChange("files", null, getFiles());
    }

    @Override
    public void clearFiles() {
        FormHelper.clearFiles(getWikitty());
        // Also fires with a null old value, so listeners get an event even when the set was
        // already empty.
        getPropertyChangeSupport().firePropertyChange("files", null, getFiles());
    }

    @Override
    public Set<String> getAttachments() {
        Set<String> result = FormHelper.getAttachments(getWikitty());
        return result;
    }

    @Override
    public void setAttachments(Set<String> attachments) {
        Set<String> oldValue = getAttachments();
        FormHelper.setAttachments(getWikitty(), attachments);
        getPropertyChangeSupport().firePropertyChange("attachments", oldValue, getAttachments());
    }

    @Override
    public void addAllAttachments(Set<String> attachments) {
        Set<String> oldValue = getAttachments();
        FormHelper.addAllAttachments(getWikitty(), attachments);
        getPropertyChangeSupport().firePropertyChange("attachments", oldValue, getAttachments());
    }

    @Override
    public void addAttachments(String element) {
        FormHelper.addAttachments(getWikitty(), element);
        // Same null-old-value pattern as the files methods: the event always fires, carrying only
        // the new set.
        getPropertyChangeSupport().firePropertyChange("attachments", null, getAttachments());
    }

    @Override
    public void removeAttachments(String element) {
        FormHelper.removeAttachments(getWikitty(), element);
        getPropertyChangeSupport().firePropertyChange("attachments", null, getAttachments());
    }

    @Override
    public void clearAttachments() {
        FormHelper.clearAttachments(getWikitty());
        getPropertyChangeSupport().firePropertyChange("attachments", null, getAttachments());
    }

    @Override
    public String getImportContentHash() {
        String value = FormHelper.getImportContentHash(getWikitty());
        return value;
    }

    @Override
    public void setImportContentHash(String importContentHash) {
        String oldValue = getImportContentHash();
        FormHelper.setImportContentHash(getWikitty(), importContentHash);
        getPropertyChangeSupport().firePropertyChange("importContentHash", oldValue, getImportContentHash());
    }

    @Override
    public String getXmlStream() {
        String value = FormHelper.getXmlStream(getWikitty());
        return value;
    }

    @Override
    public void setXmlStream(String xmlStream) {
        String oldValue = getXmlStream();
        FormHelper.setXmlStream(getWikitty(), xmlStream);
        // xmlStream is declared with type Wikitty in the extension but is read and written here as
        // a String.
        getPropertyChangeSupport().firePropertyChange("xmlStream", oldValue, getXmlStream());
    }

    @Override
    public String getId() {
        // From here on the accessors target the Infogene extension on this same Wikitty, through
        // InfogeneHelper.
        String value = InfogeneHelper.getId(getWikitty());
        return value;
    }

    @Override
    public void setId(String id) {
        String oldValue = getId();
        InfogeneHelper.setId(getWikitty(), id);
        // This id is the Infogene field named id, read and written on the Wikitty like any other
        // field.
        getPropertyChangeSupport().firePropertyChange("id", oldValue, getId());
    }

    @Override
    public String getObjet() {
        String value = InfogeneHelper.getObjet(getWikitty());
        return value;
    }

    @Override
    public void setObjet(String objet) {
        String oldValue = getObjet();
        InfogeneHelper.setObjet(getWikitty(), objet);
        getPropertyChangeSupport().firePropertyChange("objet", oldValue, getObjet());
    }

    @Override
    public Date getCreationDate() {
        // This is the Infogene creationDate field; Form declares no creation date of its own.
        Date value = InfogeneHelper.getCreationDate(getWikitty());
        return value;
    }

    @Override
    public void setCreationDate(Date creationDate) {
        Date oldValue = getCreationDate();
        InfogeneHelper.setCreationDate(getWikitty(), creationDate);
        getPropertyChangeSupport().firePropertyChange("creationDate", oldValue, getCreationDate());
    }

    @Override
    public String getSourceURL() {
        String value = InfogeneHelper.getSourceURL(getWikitty());
        return value;
    }

    @Override
    public void setSourceURL(String sourceURL) {
        String oldValue = getSourceURL();
        InfogeneHelper.setSourceURL(getWikitty(), sourceURL);
        getPropertyChangeSupport().firePropertyChange("sourceURL", oldValue, getSourceURL());
    }

    @Override
    public String getSourceText() {
        String value = InfogeneHelper.getSourceText(getWikitty());
        return value;
    }

    @Override
    public void setSourceText(String sourceText) {
        String oldValue = getSourceText();
        InfogeneHelper.setSourceText(getWikitty(), sourceText);
        getPropertyChangeSupport().firePropertyChange("sourceText", oldValue, getSourceText());
    }

    @Override
    public String getEntity() {
        String value = InfogeneHelper.getEntity(getWikitty());
        return value;
    }

    @Override
    public void setEntity(String entity) {
        String oldValue = getEntity();
        InfogeneHelper.setEntity(getWikitty(), entity);
        getPropertyChangeSupport().firePropertyChange("entity", oldValue, getEntity());
    }

    @Override
    public String getCountry() {
        String value = InfogeneHelper.getCountry(getWikitty());
        return value;
    }

    @Override
    public void setCountry(String country) {
        String oldValue = getCountry();
        InfogeneHelper.setCountry(getWikitty(), country);
        getPropertyChangeSupport().firePropertyChange("country", oldValue, getCountry());
    }

    @Override
    public String getDepartment() {
        String value = InfogeneHelper.getDepartment(getWikitty());
        return value;
    }

    @Override
    public void setDepartment(String department) {
        String oldValue = getDepartment();
        InfogeneHelper.setDepartment(getWikitty(), department);
        getPropertyChangeSupport().firePropertyChange("department", oldValue, getDepartment());
    }

    @Override
    public String getDescription() {
        String value = InfogeneHelper.getDescription(getWikitty());
        return value;
    }

    @Override
    public void setDescription(String description) {
        String oldValue = getDescription();
        InfogeneHelper.setDescription(getWikitty(), description);
        getPropertyChangeSupport().firePropertyChange("description", oldValue, getDescription());
    }

    @Override
    public Set<String> getTag() {
        Set<String> result = InfogeneHelper.getTag(getWikitty());
        return result;
    }

    @Override
    public void setTag(Set<String> tag) {
        Set<String> oldValue = getTag();
        InfogeneHelper.setTag(getWikitty(), tag);
        getPropertyChangeSupport().firePropertyChange("tag", oldValue, getTag());
    }

    @Override
    public void addAllTag(Set<String> tag) {
        Set<String> oldValue = getTag();
        InfogeneHelper.addAllTag(getWikitty(), tag);
        // As with files, one event covers all added tags, comparing the whole set before and
        // after.
        getPropertyChangeSupport().firePropertyChange("tag", oldValue, getTag());
    }

    @Override
    public void addTag(String element) {
        InfogeneHelper.addTag(getWikitty(), element);
        // Like the files methods, tag element changes fire with a null old value, so an event is
        // sent on every call.
        getPropertyChangeSupport().firePropertyChange("tag", null, getTag());
    }

    @Override
    public void removeTag(String element) {
        InfogeneHelper.removeTag(getWikitty(), element);
        getPropertyChangeSupport().firePropertyChange("tag", null, getTag());
    }

    @Override
    public void clearTag() {
        InfogeneHelper.clearTag(getWikitty());
        getPropertyChangeSupport().firePropertyChange("tag", null, getTag());
    }

    @Override
    public String getStatus() {
        // status is declared with type Wikitty in the Infogene extension; InfogeneHelper reads it
        // with getFieldAsWikitty and hands it back as a String.
        String value = InfogeneHelper.getStatus(getWikitty());
        return value;
    }

    @Override
    public void setStatus(String status) {
        String oldValue = getStatus();
        InfogeneHelper.setStatus(getWikitty(), status);
        getPropertyChangeSupport().firePropertyChange("status", oldValue, getStatus());
    }

    public FormAbstract() {
    }

    public FormAbstract(Wikitty wikitty) {
        super(wikitty);
    }

    public FormAbstract(BusinessEntityImpl businessEntityImpl) {
        // Wraps the Wikitty returned by the given entity; a null argument throws
        // NullPointerException.
        super(businessEntityImpl.getWikitty());
    }

    public Collection<WikittyExtension> getStaticExtensions() {
        // Returns the shared unmodifiable list, so both extensions come back with Infogene first.
        return extensions;
    }

    // field definition
    static public final WikittyExtension extensionForm = new WikittyExtension(Form.EXT_FORM, "1.0", Infogene.EXT_INFOGENE,
            WikittyUtil.buildFieldMapExtension(new String[]{"Date datePub unique=\"true\"",
            "Date datePeremption unique=\"true\"",
            "String files[0-*] unique=\"true\"",
            "String attachments[0-*] unique=\"true\"",
            "String importContentHash unique=\"true\"",
            "Wikitty xmlStream unique=\"true\""}));

    static {
        // build extension list
        List<WikittyExtension> exts = new ArrayList<WikittyExtension>();
        // Reading InfogeneAbstract.extensions triggers that class's static setup first, so the
        // Infogene extension is already built and lands ahead of extensionForm, whose third
        // constructor argument names Infogene.
        exts.addAll(InfogeneAbstract.extensions);
        exts.add(extensionForm);
        // Wrapped unmodifiable so callers of getStaticExtensions cannot add or remove extensions.
        extensions = Collections.unmodifiableList(exts);
    }

    @Override
    public String toString() {
        // Delegates to the wrapped Wikitty's own toString.
        return getWikitty().toString();
    }
}
