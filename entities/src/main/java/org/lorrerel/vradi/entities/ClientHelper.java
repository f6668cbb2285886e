package org.lorrerel.vradi.entities;

import java.util.Date;

import org.nuiton.wikitty.entities.Wikitty;
import org.nuiton.wikitty.entities.WikittyExtension;

/**
 * Static accessors working directly on a Wikitty, so the Client fields can be read or written
 * without a ClientImpl wrapper.
 */
public class ClientHelper {

    /**
     * Private constructor because the class only holds static helpers and is never instantiated.
     */
    private ClientHelper() {
    }

    /**
     * Get the field {@link Client#FQ_FIELD_CLIENT_NAME}
     *
     * @param wikitty the Wikitty on wich get the field
     * @return The current value of the field FQ_FIELD_CLIENT_NAME.
     */
    static public String getName(Wikitty wikitty) {
        String value = wikitty.getFieldAsString(Client.EXT_CLIENT, Client.FIELD_CLIENT_NAME);
        return value;
    }

    /**
     * Set the field {@link Client#FQ_FIELD_CLIENT_NAME}
     *
     * @param wikitty the Wikitty on wich set the field
     * @param name the new value
     * @return the old value
     */
    static public String setName(Wikitty wikitty, String name) {
        // The previous value is read before the write so it can be returned to callers that report
        // changes.
        String oldValue = getName(wikitty);
        wikitty.setField(Client.EXT_CLIENT, Client.FIELD_CLIENT_NAME, name);
        return oldValue;
    }

    /**
     * Get the field {@link Client#FQ_FIELD_CLIENT_CREATIONDATE}
     *
     * @param wikitty the Wikitty on wich get the field
     * @return The current value of the field FQ_FIELD_CLIENT_CREATIONDATE.
     */
    static public Date getCreationDate(Wikitty wikitty) {
        Date value = wikitty.getFieldAsDate(Client.EXT_CLIENT, Client.FIELD_CLIENT_CREATIONDATE);
        return value;
    }

    /**
     * Set the field {@link Client#FQ_FIELD_CLIENT_CREATIONDATE}
     *
     * @param wikitty the Wikitty on wich set the field
     * @param creationDate the new value
     * @return the old value
     */
    static public Date setCreationDate(Wikitty wikitty, Date creationDate) {
        Date oldValue = getCreationDate(wikitty);
        wikitty.setField(Client.EXT_CLIENT, Client.FIELD_CLIENT_CREATIONDATE, creationDate);
        return oldValue;
    }

    /**
     * Get the field {@link Client#FQ_FIELD_CLIENT_ADDRESS}
     *
     * @param wikitty the Wikitty on wich get the field
     * @return The current value of the field FQ_FIELD_CLIENT_ADDRESS.
     */
    static public String getAddress(Wikitty wikitty) {
        String value = wikitty.getFieldAsString(Client.EXT_CLIENT, Client.FIELD_CLIENT_ADDRESS);
        return value;
    }

    /**
     * Set the field {@link Client#FQ_FIELD_CLIENT_ADDRESS}
     *
     * @param wikitty the Wikitty on wich set the field
     * @param address the new value
     * @return the old value
     */
    static public String setAddress(Wikitty wikitty, String address) {
        String oldValue = getAddress(wikitty);
        wikitty.setField(Client.EXT_CLIENT, Client.FIELD_CLIENT_ADDRESS, address);
        return oldValue;
    }

    /**
     * Get the field {@link Client#FQ_FIELD_CLIENT_PHONE}
     *
     * @param wikitty the Wikitty on wich get the field
     * @return The current value of the field FQ_FIELD_CLIENT_PHONE.
     */
    static public String getPhone(Wikitty wikitty) {
        String value = wikitty.getFieldAsString(Client.EXT_CLIENT, Client.FIELD_CLIENT_PHONE);
        return value;
    }

    /**
     * Set the field {@link Client#FQ_FIELD_CLIENT_PHONE}
     *
     * @param wikitty the Wikitty on wich set the field
     * @param phone the new value
     * @return the old value
     */
    static public String setPhone(Wikitty wikitty, String phone) {
        String oldValue = getPhone(wikitty);
        wikitty.setField(Client.EXT_CLIENT, Client.FIELD_CLIENT_PHONE, phone);
        return oldValue;
    }

    /**
     * Get the field {@link Client#FQ_FIELD_CLIENT_CONTACT}
     *
     * @param wikitty the Wikitty on wich get the field
     * @return The current value of the field FQ_FIELD_CLIENT_CONTACT.
     */
    static public String getContact(Wikitty wikitty) {
        String value = wikitty.getFieldAsString(Client.EXT_CLIENT, Client.FIELD_CLIENT_CONTACT);
        return value;
    }

    /**
     * Set the field {@link Client#FQ_FIELD_CLIENT_CONTACT}
     *
     * @param wikitty the Wikitty on wich set the field
     * @param contact the new value
     * @return the old value
     */
    static public String setContact(Wikitty wikitty, String contact) {
        String oldValue = getContact(wikitty);
        wikitty.setField(Client.EXT_CLIENT, Client.FIELD_CLIENT_CONTACT, contact);
        return oldValue;
    }

    /**
     * Compare the extension Client of the two entities.
     *
     * @param w1 first Wikitty
     * @param w2 second Wikitty
     * @return true if Client extension are equals
     */
    static public boolean equals(Wikitty w1, Wikitty w2) {
        // Starts true so that each block runs only while all earlier fields matched; the first
        // mismatch skips every later comparison.
        boolean result = true;
        if (result) {
            Object f1 = w1.getFieldAsObject(Client.EXT_CLIENT, Client.FIELD_CLIENT_NAME);
            Object f2 = w2.getFieldAsObject(Client.EXT_CLIENT, Client.FIELD_CLIENT_NAME);
            // Null-safe equality: two nulls or the same reference match, otherwise the value's own
            // equals decides.
            result = f1 == f2 || f1 != null && f1.equals(f2);
        }
        if (result) {
            Object f1 = w1.getFieldAsObject(Client.EXT_CLIENT, Client.FIELD_CLIENT_CREATIONDATE);
            Object f2 = w2.getFieldAsObject(Client.EXT_CLIENT, Client.FIELD_CLIENT_CREATIONDATE);
            result = f1 == f2 || f1 != null && f1.equals(f2);
        }
        if (result) {
            Object f1 = w1.getFieldAsObject(Client.EXT_CLIENT, Client.FIELD_CLIENT_ADDRESS);
            Object f2 = w2.getFieldAsObject(Client.EXT_CLIENT, Client.FIELD_CLIENT_ADDRESS);
            result = f1 == f2 || f1 != null && f1.equals(f2);
        }
        if (result) {
            Object f1 = w1.getFieldAsObject(Client.EXT_CLIENT, Client.FIELD_CLIENT_PHONE);
            Object f2 = w2.getFieldAsObject(Client.EXT_CLIENT, Client.FIELD_CLIENT_PHONE);
            result = f1 == f2 || f1 != null && f1.equals(f2);
        }
        if (result) {
            Object f1 = w1.getFieldAsObject(Client.EXT_CLIENT, Client.FIELD_CLIENT_CONTACT);
            Object f2 = w2.getFieldAsObject(Client.EXT_CLIENT, Client.FIELD_CLIENT_CONTACT);
            result = f1 == f2 || f1 != null && f1.equals(f2);
        }
        // Only the Client fields are compared, so the two wikitties may still differ in other
        // extensions or in their ids.
        return result;
    }

    /**
     * Test if Wikitty has an extension {@link Client#EXT_CLIENT}
     *
     * @param wikitty wikitty to test
     * @return true if Wikitty has an extension {@link Client#EXT_CLIENT}
     * @deprecated use {@link #hasExtension(Wikitty)} instead
     */
    @Deprecated
    static public boolean isExtension(Wikitty wikitty) {
        // Kept only as an alias of hasExtension for older callers.
        return hasExtension(wikitty);
    }

    /**
     * Test if Wikitty has an extension {@link Client#EXT_CLIENT}
     *
     * @param wikitty wikitty to test
     * @return true if Wikitty has an extension {@link Client#EXT_CLIENT}
     */
    static public boolean hasExtension(Wikitty wikitty) {
        return wikitty.hasExtension(Client.EXT_CLIENT);
    }

    /**
     * Add extension {@link Client#EXT_CLIENT} and all dependents to the wikitty.
     *
     * @param wikitty wikitty to add extension
     */
    static public void addExtension(Wikitty wikitty) {
        // Iterates the full list from ClientAbstract, so any extensions it includes ahead of
        // Client are added as well.
        for (WikittyExtension ext : ClientAbstract.extensions) {
            wikitty.addExtension(ext);
        }
    }
}
