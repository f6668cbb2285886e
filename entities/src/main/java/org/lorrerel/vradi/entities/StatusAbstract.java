/*
 * Backs the Status entity with four fields stored on a Wikitty and reached through StatusHelper.
 * Each setter saves the old value, writes, then fires a property change using a fresh read as the
 * new value, so listeners see what the Wikitty now holds.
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
 * Base Status entity: delegates storage to the helpers and fires property change events after each
 * change.
 */
public abstract class StatusAbstract extends BusinessEntityImpl implements Status {

    /**
     * Holds the single Status extension; it is built once by the static block and returned by
     * getStaticExtensions.
     */
    static public final List<WikittyExtension> extensions;

    @Override
    public String getName() {
        String value = StatusHelper.getName(getWikitty());
        return value;
    }

    @Override
    public void setName(String name) {
        String oldValue = getName();
        StatusHelper.setName(getWikitty(), name);
        getPropertyChangeSupport().firePropertyChange("name", oldValue, getName());
    }

    @Override
    public int getValue() {
        int value = StatusHelper.getValue(getWikitty());
        return value;
    }

    @Override
    public void setValue(int value) {
        // oldValue is read before the write; changing value from 2 to 4 fires an event named value
        // that carries 2 and 4.
        int oldValue = getValue();
        StatusHelper.setValue(getWikitty(), value);
        getPropertyChangeSupport().firePropertyChange("value", oldValue, getValue());
    }

    @Override
    public String getDescription() {
        String value = StatusHelper.getDescription(getWikitty());
        return value;
    }

    @Override
    public void setDescription(String description) {
        String oldValue = getDescription();
        StatusHelper.setDescription(getWikitty(), description);
        getPropertyChangeSupport().firePropertyChange("description", oldValue, getDescription());
    }

    @Override
    public boolean getModifiable() {
        boolean value = StatusHelper.getModifiable(getWikitty());
        return value;
    }

    @Override
    public void setModifiable(boolean modifiable) {
        boolean oldValue = getModifiable();
        StatusHelper.setModifiable(getWikitty(), modifiable);
        // The boolean old and new values are passed as read, for example false then true when a
        // status becomes modifiable.
        getPropertyChangeSupport().firePropertyChange("modifiable", oldValue, getModifiable());
    }

    public StatusAbstract() {
    }

    public StatusAbstract(Wikitty wikitty) {
        super(wikitty);
    }

    public StatusAbstract(BusinessEntityImpl businessEntityImpl) {
        // Builds on the Wikitty returned by the given entity rather than on the entity itself.
        super(businessEntityImpl.getWikitty());
    }

    public Collection<WikittyExtension> getStaticExtensions() {
        return extensions;
    }

    // field definition
    static public final WikittyExtension extensionStatus = new WikittyExtension(Status.EXT_STATUS, "1.0", null,
            WikittyUtil.buildFieldMapExtension(new String[]{"String name unique=\"true\"",
            "int value unique=\"true\"",
            "String description unique=\"true\"",
            "boolean modifiable unique=\"true\""}));

    static {
        // build extension list
        List<WikittyExtension> exts = new ArrayList<WikittyExtension>();
        // Source order matters here: this block runs after extensionStatus is initialised, so the
        // list gets the built extension and not null.
        exts.add(extensionStatus);
        extensions = Collections.unmodifiableList(exts);
    }

    @Override
    public String toString() {
        // The text form is the backing Wikitty's, so it reflects every stored field at the time of
        // the call.
        return getWikitty().toString();
    }
}
