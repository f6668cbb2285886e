/*
 * Exposes the five Client fields of a Wikitty as bean properties. Each getter reads through
 * ClientHelper. Each setter reads the old value, writes through ClientHelper, then re-reads the
 * field and fires a change event with both values. The static extension list is built once at
 * class load and is what getStaticExtensions hands back. It holds only the Client extension, which
 * requires no other.
 */
package org.lorrerel.vradi.entities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.nuiton.wikitty.WikittyUtil;
import org.nuiton.wikitty.entities.BusinessEntityImpl;
import org.nuiton.wikitty.entities.Wikitty;
import org.nuiton.wikitty.entities.WikittyExtension;

/**
 * Base Client entity: delegates storage to the helpers and fires property change events after each
 * change.
 */
public abstract class ClientAbstract extends BusinessEntityImpl implements Client {

    /**
     * Unmodifiable list assigned by the static block below, so callers of getStaticExtensions
     * cannot change it.
     */
    static public final List<WikittyExtension> extensions;

    @Override
    public String getName() {
        String value = ClientHelper.getName(getWikitty());
        return value;
    }

    @Override
    public void setName(String name) {
        // Captured before the write so the event can carry the previous value; by the java.beans
        // rule no event fires when old and new are equal and non-null, e.g. setting the same name
        // twice.
        String oldValue = getName();
        ClientHelper.setName(getWikitty(), name);
        getPropertyChangeSupport().firePropertyChange("name", oldValue, getName());
    }

    @Override
    public Date getCreationDate() {
        Date value = ClientHelper.getCreationDate(getWikitty());
        return value;
    }

    @Override
    public void setCreationDate(Date creationDate) {
        Date oldValue = getCreationDate();
        ClientHelper.setCreationDate(getWikitty(), creationDate);
        getPropertyChangeSupport().firePropertyChange("creationDate", oldValue, getCreationDate());
    }

    @Override
    public String getAddress() {
        String value = ClientHelper.getAddress(getWikitty());
        return value;
    }

    @Override
    public void setAddress(String address) {
        String oldValue = getAddress();
        ClientHelper.setAddress(getWikitty(), address);
        getPropertyChangeSupport().firePropertyChange("address", oldValue, getAddress());
    }

    @Override
    public String getPhone() {
        String value = ClientHelper.getPhone(getWikitty());
        return value;
    }

    @Override
    public void setPhone(String phone) {
        String oldValue = getPhone();
        ClientHelper.setPhone(getWikitty(), phone);
        getPropertyChangeSupport().firePropertyChange("phone", oldValue, getPhone());
    }

    @Override
    public String getContact() {
        String value = ClientHelper.getContact(getWikitty());
        return value;
    }

    @Override
    public void setContact(String contact) {
        String oldValue = getContact();
        ClientHelper.setContact(getWikitty(), contact);
        getPropertyChangeSupport().firePropertyChange("contact", oldValue, getContact());
    }

    public ClientAbstract() {
    }

    public ClientAbstract(Wikitty wikitty) {
        super(wikitty);
    }

    public ClientAbstract(BusinessEntityImpl businessEntityImpl) {
        // Wraps the Wikitty returned by the given entity; a null argument throws
        // NullPointerException here.
        super(businessEntityImpl.getWikitty());
    }

    public Collection<WikittyExtension> getStaticExtensions() {
        return extensions;
    }

    // field definition
    static public final WikittyExtension extensionClient = new WikittyExtension(Client.EXT_CLIENT, "1.0", null,
            WikittyUtil.buildFieldMapExtension(new String[]{"String name unique=\"true\"",
            "Date creationDate unique=\"true\"",
            "String address unique=\"true\"",
            "String phone unique=\"true\"",
            "String contact unique=\"true\""}));

    static {
        // build extension list
        List<WikittyExtension> exts = new ArrayList<WikittyExtension>();
        // This block sits after extensionClient in the source, so that static field is already
        // built when it is added; moving the block above it would add null.
        exts.add(extensionClient);
        extensions = Collections.unmodifiableList(exts);
    }

    @Override
    public String toString() {
        return getWikitty().toString();
    }
}
