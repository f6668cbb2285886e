/*
 * Exposes the User fields of a Wikitty as bean properties. Each getter reads through UserHelper.
 * Each setter reads the old value, writes through UserHelper, rereads the field and fires a
 * property change event. The class keeps no copies of field values: the Wikitty holds all state.
 * The static extension list declares the User fields, and getStaticExtensions and
 * UserHelper.addExtension both hand it out.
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
 * Base User entity: delegates storage to the helpers and fires property change events after each
 * change.
 */
public abstract class UserAbstract extends BusinessEntityImpl implements User {

    /**
     * Unmodifiable list assigned in the static block below; it holds only extensionUser, so
     * callers can neither add nor remove extensions.
     */
    static public final List<WikittyExtension> extensions;

    @Override
    public String getName() {
        String value = UserHelper.getName(getWikitty());
        return value;
    }

    @Override
    public void setName(String name) {
        // The old value is read before the write and the new one after it, so the event carries
        // what the Wikitty returns rather than the argument. PropertyChangeSupport skips the event
        // when both are equal and non-null, so setting "Anne" twice fires once.
        String oldValue = getName();
        UserHelper.setName(getWikitty(), name);
        getPropertyChangeSupport().firePropertyChange("name", oldValue, getName());
    }

    @Override
    public String getService() {
        String value = UserHelper.getService(getWikitty());
        return value;
    }

    @Override
    public void setService(String service) {
        String oldValue = getService();
        UserHelper.setService(getWikitty(), service);
        getPropertyChangeSupport().firePropertyChange("service", oldValue, getService());
    }

    @Override
    public String getEmail() {
        String value = UserHelper.getEmail(getWikitty());
        return value;
    }

    @Override
    public void setEmail(String email) {
        String oldValue = getEmail();
        UserHelper.setEmail(getWikitty(), email);
        getPropertyChangeSupport().firePropertyChange("email", oldValue, getEmail());
    }

    @Override
    public Date getCreationDate() {
        Date value = UserHelper.getCreationDate(getWikitty());
        return value;
    }

    @Override
    public void setCreationDate(Date creationDate) {
        Date oldValue = getCreationDate();
        UserHelper.setCreationDate(getWikitty(), creationDate);
        getPropertyChangeSupport().firePropertyChange("creationDate", oldValue, getCreationDate());
    }

    @Override
    public boolean getValidEmail() {
        boolean value = UserHelper.getValidEmail(getWikitty());
        return value;
    }

    @Override
    public void setValidEmail(boolean validEmail) {
        // The boolean overload of firePropertyChange fires only when the two values differ, so
        // setValidEmail(true) on a field that already reads true sends no event.
        boolean oldValue = getValidEmail();
        UserHelper.setValidEmail(getWikitty(), validEmail);
        getPropertyChangeSupport().firePropertyChange("validEmail", oldValue, getValidEmail());
    }

    @Override
    public String getAddress() {
        String value = UserHelper.getAddress(getWikitty());
        return value;
    }

    @Override
    public void setAddress(String address) {
        String oldValue = getAddress();
        UserHelper.setAddress(getWikitty(), address);
        getPropertyChangeSupport().firePropertyChange("address", oldValue, getAddress());
    }

    @Override
    public String getPhone() {
        String value = UserHelper.getPhone(getWikitty());
        return value;
    }

    @Override
    public void setPhone(String phone) {
        String oldValue = getPhone();
        UserHelper.setPhone(getWikitty(), phone);
        getPropertyChangeSupport().firePropertyChange("phone", oldValue, getPhone());
    }

    @Override
    public Date getBeginSearchDate() {
        Date value = UserHelper.getBeginSearchDate(getWikitty());
        return value;
    }

    @Override
    public void setBeginSearchDate(Date beginSearchDate) {
        Date oldValue = getBeginSearchDate();
        UserHelper.setBeginSearchDate(getWikitty(), beginSearchDate);
        getPropertyChangeSupport().firePropertyChange("beginSearchDate", oldValue, getBeginSearchDate());
    }

    @Override
    public boolean getEnable() {
        boolean value = UserHelper.getEnable(getWikitty());
        return value;
    }

    @Override
    public void setEnable(boolean enable) {
        boolean oldValue = getEnable();
        UserHelper.setEnable(getWikitty(), enable);
        getPropertyChangeSupport().firePropertyChange("enable", oldValue, getEnable());
    }

    @Override
    public String getClient() {
        String value = UserHelper.getClient(getWikitty());
        return value;
    }

    @Override
    public void setClient(String client) {
        String oldValue = getClient();
        UserHelper.setClient(getWikitty(), client);
        getPropertyChangeSupport().firePropertyChange("client", oldValue, getClient());
    }

    public UserAbstract() {
    }

    public UserAbstract(Wikitty wikitty) {
        super(wikitty);
    }

    /**
     * Takes the Wikitty of another entity of any type; a null argument throws NullPointerException
     * before super runs.
     */
    public UserAbstract(BusinessEntityImpl businessEntityImpl) {
        super(businessEntityImpl.getWikitty());
    }

    /**
     * Returns the one shared unmodifiable list, so every instance reports the same extensions.
     */
    public Collection<WikittyExtension> getStaticExtensions() {
        return extensions;
    }

    // field definition
    static public final WikittyExtension extensionUser = new WikittyExtension(User.EXT_USER, "1.0", null,
            WikittyUtil.buildFieldMapExtension(new String[]{"String name unique=\"true\"",
            "String service unique=\"true\"",
            "String email unique=\"true\"",
            "Date creationDate unique=\"true\"",
            "boolean validEmail unique=\"true\"",
            "String address unique=\"true\"",
            "String phone unique=\"true\"",
            "Date beginSearchDate unique=\"true\"",
            "boolean enable unique=\"true\"",
            "String client unique=\"true\""}));

    static {
        // build extension list
        List<WikittyExtension> exts = new ArrayList<WikittyExtension>();
        // Static initializers run in textual order, so extensionUser is already built here; moving
        // this block above its declaration would add null. extensionUser declares ten fields in
        // version 1.0, each written as a type, a name and unique="true".
        exts.add(extensionUser);
        extensions = Collections.unmodifiableList(exts);
    }

    @Override
    public String toString() {
        // Delegates to the Wikitty, so the text shows the stored fields rather than anything held
        // by this class.
        return getWikitty().toString();
    }
}
