/*
 * Exposes the four FormLink fields of a Wikitty as bean properties through FormLinkHelper, firing
 * a change event after each setter with the value re-read from the Wikitty. Its static extension
 * list holds only the FormLink extension, which names no required extension.
 */
package org.lorrerel.vradi.entities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.nuiton.wikitty.WikittyUtil;
import org.nuiton.wikitty.entities.BusinessEntityImpl;
import org.nuiton.wikitty.entities.Wikitty;
import org.nuiton.wikitty.entities.WikittyExtension;

/**
 * Base FormLink entity: delegates storage to the helpers and fires property change events after each
 * change.
 */
public abstract class FormLinkAbstract extends BusinessEntityImpl implements FormLink {

    static public final List<WikittyExtension> extensions;

    @Override
    public String getName() {
        String value = FormLinkHelper.getName(getWikitty());
        return value;
    }

    @Override
    public void setName(String name) {
        String oldValue = getName();
        FormLinkHelper.setName(getWikitty(), name);
        getPropertyChangeSupport().firePropertyChange("name", oldValue, getName());
    }

    @Override
    public int getType() {
        // type is declared as int in the extension and the getter returns a primitive, so there is
        // no null case here.
        int value = FormLinkHelper.getType(getWikitty());
        return value;
    }

    @Override
    public void setType(int type) {
        int oldValue = getType();
        FormLinkHelper.setType(getWikitty(), type);
        // The int overload of firePropertyChange fires only when the two ints differ, e.g. setting
        // 3 over 3 sends nothing.
        getPropertyChangeSupport().firePropertyChange("type", oldValue, getType());
    }

    @Override
    public String getFromForm() {
        // fromForm and toForm are declared with type Wikitty in the extension, yet exposed here as
        // Strings.
        String value = FormLinkHelper.getFromForm(getWikitty());
        return value;
    }

    @Override
    public void setFromForm(String fromForm) {
        String oldValue = getFromForm();
        FormLinkHelper.setFromForm(getWikitty(), fromForm);
        getPropertyChangeSupport().firePropertyChange("fromForm", oldValue, getFromForm());
    }

    @Override
    public String getToForm() {
        String value = FormLinkHelper.getToForm(getWikitty());
        return value;
    }

    @Override
    public void setToForm(String toForm) {
        String oldValue = getToForm();
        FormLinkHelper.setToForm(getWikitty(), toForm);
        getPropertyChangeSupport().firePropertyChange("toForm", oldValue, getToForm());
    }

    public FormLinkAbstract() {
    }

    public FormLinkAbstract(Wikitty wikitty) {
        super(wikitty);
    }

    public FormLinkAbstract(BusinessEntityImpl businessEntityImpl) {
        // Wraps the Wikitty returned by the given entity; a null argument throws
        // NullPointerException.
        super(businessEntityImpl.getWikitty());
    }

    public Collection<WikittyExtension> getStaticExtensions() {
        return extensions;
    }

    // field definition
    static public final WikittyExtension extensionFormLink = new WikittyExtension(FormLink.EXT_FORMLINK, "1.0", null,
            WikittyUtil.buildFieldMapExtension(new String[]{"String name unique=\"true\"",
            "int type unique=\"true\"",
            "Wikitty fromForm unique=\"true\"",
            "Wikitty toForm unique=\"true\""}));

    static {
        // build extension list
        List<WikittyExtension> exts = new ArrayList<WikittyExtension>();
        // Stays after the extensionFormLink declaration so that field is already built when added.
        exts.add(extensionFormLink);
        extensions = Collections.unmodifiableList(exts);
    }

    @Override
    public String toString() {
        // Delegates to the wrapped Wikitty's own toString.
        return getWikitty().toString();
    }
}
