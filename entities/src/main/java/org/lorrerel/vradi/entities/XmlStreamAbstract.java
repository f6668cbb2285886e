package org.lorrerel.vradi.entities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.nuiton.wikitty.WikittyUtil;
import org.nuiton.wikitty.entities.BusinessEntityImpl;
import org.nuiton.wikitty.entities.Wikitty;
import org.nuiton.wikitty.entities.WikittyExtension;

/**
 * Flux d'import xml.A recopier pour chaque implementation de BusinessEntity
 */
public abstract class XmlStreamAbstract extends BusinessEntityImpl implements
        XmlStream {

    /**
     * URL.
     **/
      @Override
    public String getUrl() {
        String value = XmlStreamHelper.getUrl(getWikitty());
        return value;
    }

    /**
     * Set element to url.
     * 
     * @param url the url to set
     */
      @Override
    public void setUrl(String url) {
        // The old value is captured before the write so listeners get both values. The new value
        // is read back from the Wikitty, so it reflects what was actually stored.
        String oldValue = getUrl();
        XmlStreamHelper.setUrl(getWikitty(), url);
        getPropertyChangeSupport().firePropertyChange("url", oldValue, getUrl());
    }


    /**
     * Nom.
     **/
      @Override
    public String getName() {
        String value = XmlStreamHelper.getName(getWikitty());
        return value;
    }

    /**
     * Set element to name.
     * 
     * @param name the name to set
     */
      @Override
    public void setName(String name) {
        String oldValue = getName();
        XmlStreamHelper.setName(getWikitty(), name);
        getPropertyChangeSupport().firePropertyChange("name", oldValue, getName());
    }


    /**
     * Nom du formulaire relié.
     **/
      @Override
    public String getFormTypeName() {
        String value = XmlStreamHelper.getFormTypeName(getWikitty());
        return value;
    }

    /**
     * Set element to formTypeName.
     * 
     * @param formTypeName the formTypeName to set
     */
      @Override
    public void setFormTypeName(String formTypeName) {
        String oldValue = getFormTypeName();
        XmlStreamHelper.setFormTypeName(getWikitty(), formTypeName);
        getPropertyChangeSupport().firePropertyChange("formTypeName", oldValue, getFormTypeName());
    }


    /**
     * Heure d'import des flux.
     **/
      @Override
    public String getImportTime() {
        String value = XmlStreamHelper.getImportTime(getWikitty());
        return value;
    }

    /**
     * Set element to importTime.
     * 
     * @param importTime the importTime to set
     */
      @Override
    public void setImportTime(String importTime) {
        String oldValue = getImportTime();
        XmlStreamHelper.setImportTime(getWikitty(), importTime);
        getPropertyChangeSupport().firePropertyChange("importTime", oldValue, getImportTime());
    }


      @Override
    public boolean getAutoAssign() {
        boolean value = XmlStreamHelper.getAutoAssign(getWikitty());
        return value;
    }

    /**
     * Set element to autoAssign.
     * 
     * @param autoAssign the autoAssign to set
     */
      @Override
    public void setAutoAssign(boolean autoAssign) {
        boolean oldValue = getAutoAssign();
        XmlStreamHelper.setAutoAssign(getWikitty(), autoAssign);
        // For boolean values firePropertyChange fires nothing when the old and new values are
        // equal.
        getPropertyChangeSupport().firePropertyChange("autoAssign", oldValue, getAutoAssign());
    }


      @Override
    public Set<String> getXmlFieldBinding() {
      Set<String> result = XmlStreamHelper.getXmlFieldBinding(getWikitty());
      return result;
    }

    /**
     * Set element to id of xmlFieldBinding.
     * 
     * @param xmlFieldBinding the xmlFieldBinding to set
     */
      @Override
    public void setXmlFieldBinding(Set<String> xmlFieldBinding) {
        Set<String> oldValue = getXmlFieldBinding();
        XmlStreamHelper.setXmlFieldBinding(getWikitty(), xmlFieldBinding);
        // If getFieldAsSet returns the same live set before and after the write, the old and new
        // values are equal and no event is fired.
        getPropertyChangeSupport().firePropertyChange("xmlFieldBinding", oldValue, getXmlFieldBinding());
    }

    /**
     * Java Bean Helper to add all id to xmlFieldBinding.
     * 
     * @param xmlFieldBinding elements to add
     */
      @Override
    public void addAllXmlFieldBinding(Set<String> xmlFieldBinding) {
        Set<String> oldValue = getXmlFieldBinding();
        XmlStreamHelper.addAllXmlFieldBinding(getWikitty(), xmlFieldBinding);
        getPropertyChangeSupport().firePropertyChange("xmlFieldBinding", oldValue, getXmlFieldBinding());
    }

    /**
     * Java Bean Helper to add one id to xmlFieldBinding.
     * 
     * @param xmlFieldBinding element to add
     */
      @Override
    public void addXmlFieldBinding(String xmlFieldBinding) {
        XmlStreamHelper.addXmlFieldBinding(getWikitty(), xmlFieldBinding);
        // A null old value means the event always fires, even when the element was already
        // present.
        getPropertyChangeSupport().firePropertyChange("xmlFieldBinding", null, getXmlFieldBinding());
    }

    /**
     * Java Bean Helper to remove one id of xmlFieldBinding.
     * 
     * @param xmlFieldBinding element to remove
     */
      @Override
    public void removeXmlFieldBinding(String xmlFieldBinding) {
        XmlStreamHelper.removeXmlFieldBinding(getWikitty(), xmlFieldBinding);
        getPropertyChangeSupport().firePropertyChange("xmlFieldBinding", null, getXmlFieldBinding());
    }

    /**
     * Java Bean Helper to clear xmlFieldBinding.
     * 
     */
      @Override
    public void clearXmlFieldBinding() {
        XmlStreamHelper.clearXmlFieldBinding(getWikitty());
        getPropertyChangeSupport().firePropertyChange("xmlFieldBinding", null, getXmlFieldBinding());
    }


    /**
     * Creates the entity with a new Wikitty; which extensions that Wikitty carries depends on
     * BusinessEntityImpl.
     */
    public XmlStreamAbstract() {
        super();
    }

    public XmlStreamAbstract(Wikitty wikitty) {
        super(wikitty);
    }

    public XmlStreamAbstract(BusinessEntityImpl bei) {
        super(bei.getWikitty());
    }

    /**
     * Returns the shared unmodifiable list, so callers cannot change the schema through it.
     */
    public Collection<WikittyExtension> getStaticExtensions() {
        return extensions;
    }

    public static final WikittyExtension extensionXmlStream;
    public static final List<WikittyExtension> extensions;
    static {
        // Schema version 6.0 of the extension. Changing a field name here must also be done in the
        // FIELD_ constants of XmlStream, otherwise the accessors would address fields that the
        // schema does not declare.
        extensionXmlStream = new WikittyExtension(EXT_XMLSTREAM, "6.0", null, WikittyUtil.buildFieldMapExtension(new String[]{
            "String url unique=\"true\"",
            "String name unique=\"true\"",
            "String formTypeName unique=\"true\"",
            "String importTime unique=\"true\" documentation=\"Heure d'import des flux.\"",
            "boolean autoAssign unique=\"true\"",
            "Wikitty xmlFieldBinding[0-*] unique=\"true\""}));
      List<WikittyExtension> exts = new ArrayList<WikittyExtension>();
        exts.add(extensionXmlStream);
        // Wrapped as unmodifiable because the list is shared by every instance and by
        // XmlStreamHelper.addExtension.
        extensions = Collections.unmodifiableList(exts);
    }

    @Override
    public String toString() {
        // Delegates to the Wikitty, so the output shows the stored fields rather than the names of
        // the bean properties.
        return getWikitty().toString();
    }
}
