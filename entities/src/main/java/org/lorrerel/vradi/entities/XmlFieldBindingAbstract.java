/*
 * Exposes the three XmlFieldBinding fields of a Wikitty as bean properties through
 * XmlFieldBindingHelper, and fires a property change event after each write. xmlField is a set of
 * strings, with whole-set setters and per-element add, remove and clear. formField and
 * defaultValue are single strings. The static extension list is built once when the class loads,
 * and getStaticExtensions returns it.
 */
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
 * Base XmlFieldBinding entity: delegates storage to the helpers and fires property change events after each
 * change.
 */
public abstract class XmlFieldBindingAbstract extends BusinessEntityImpl implements XmlFieldBinding {

    /**
     * Unmodifiable list filled in the static block, after extensionXmlFieldBinding exists.
     */
    static public final List<WikittyExtension> extensions;

    @Override
    public Set<String> getXmlField() {
        Set<String> result = XmlFieldBindingHelper.getXmlField(getWikitty());
        return result;
    }

    @Override
    public void setXmlField(Set<String> xmlField) {
        // The old and new sets come from separate getXmlField calls around the write; if they are
        // equal, as when {a} is replaced with {a}, PropertyChangeSupport fires nothing.
        Set<String> oldValue = getXmlField();
        XmlFieldBindingHelper.setXmlField(getWikitty(), xmlField);
        getPropertyChangeSupport().firePropertyChange("xmlField", oldValue, getXmlField());
    }

    @Override
    public void addAllXmlField(Set<String> xmlField) {
        Set<String> oldValue = getXmlField();
        XmlFieldBindingHelper.addAllXmlField(getWikitty(), xmlField);
        getPropertyChangeSupport().firePropertyChange("xmlField", oldValue, getXmlField());
    }

    @Override
    public void addXmlField(String element) {
        // The old value is passed as null, so the event fires on every call, even when an element
        // already present leaves the set unchanged; listeners see only the resulting set.
        XmlFieldBindingHelper.addXmlField(getWikitty(), element);
        getPropertyChangeSupport().firePropertyChange("xmlField", null, getXmlField());
    }

    @Override
    public void removeXmlField(String element) {
        XmlFieldBindingHelper.removeXmlField(getWikitty(), element);
        getPropertyChangeSupport().firePropertyChange("xmlField", null, getXmlField());
    }

    @Override
    public void clearXmlField() {
        XmlFieldBindingHelper.clearXmlField(getWikitty());
        // Also fires with a null old value, so clearing an empty set still sends an event.
        getPropertyChangeSupport().firePropertyChange("xmlField", null, getXmlField());
    }

    @Override
    public String getFormField() {
        String value = XmlFieldBindingHelper.getFormField(getWikitty());
        return value;
    }

    @Override
    public void setFormField(String formField) {
        String oldValue = getFormField();
        XmlFieldBindingHelper.setFormField(getWikitty(), formField);
        getPropertyChangeSupport().firePropertyChange("formField", oldValue, getFormField());
    }

    @Override
    public String getDefaultValue() {
        String value = XmlFieldBindingHelper.getDefaultValue(getWikitty());
        return value;
    }

    @Override
    public void setDefaultValue(String defaultValue) {
        String oldValue = getDefaultValue();
        XmlFieldBindingHelper.setDefaultValue(getWikitty(), defaultValue);
        getPropertyChangeSupport().firePropertyChange("defaultValue", oldValue, getDefaultValue());
    }

    public XmlFieldBindingAbstract() {
    }

    public XmlFieldBindingAbstract(Wikitty wikitty) {
        super(wikitty);
    }

    /**
     * Takes the Wikitty of another entity; a null argument throws NullPointerException.
     */
    public XmlFieldBindingAbstract(BusinessEntityImpl businessEntityImpl) {
        super(businessEntityImpl.getWikitty());
    }

    public Collection<WikittyExtension> getStaticExtensions() {
        return extensions;
    }

    // field definition
    static public final WikittyExtension extensionXmlFieldBinding = new WikittyExtension(XmlFieldBinding.EXT_XMLFIELDBINDING, "1.0", null,
            WikittyUtil.buildFieldMapExtension(new String[]{"String xmlField[0-*] unique=\"true\"",
            "String formField unique=\"true\"",
            "String defaultValue unique=\"true\""}));

    static {
        // build extension list
        List<WikittyExtension> exts = new ArrayList<WikittyExtension>();
        // Runs after the field initializer above, so the added extension is non-null. Its xmlField
        // is the only field declared with [0-*], which matches the Set accessors.
        exts.add(extensionXmlFieldBinding);
        extensions = Collections.unmodifiableList(exts);
    }

    @Override
    public String toString() {
        return getWikitty().toString();
    }
}
