package org.lorrerel.vradi.entities;

import java.util.Date;

import org.nuiton.wikitty.entities.BusinessEntity;

/**
 * Business view of a Wikitty carrying the "Client" extension; every accessor reads or writes
 * fields stored under that extension name.
 */
public interface Client extends BusinessEntity {

    /**
     * Extension name used as the first key in every field lookup, so renaming it breaks access to
     * stored Client data.
     */
    public static final String EXT_CLIENT = "Client";

    public static final String FIELD_CLIENT_NAME = "name";

    /**
     * Fully qualified names are the extension name, a dot and the short field name, e.g. "Client"
     * + "." + "name".
     */
    public static final String FQ_FIELD_CLIENT_NAME = "Client.name";

    public static final String FIELD_CLIENT_CREATIONDATE = "creationDate";

    public static final String FQ_FIELD_CLIENT_CREATIONDATE = "Client.creationDate";

    public static final String FIELD_CLIENT_ADDRESS = "address";

    public static final String FQ_FIELD_CLIENT_ADDRESS = "Client.address";

    public static final String FIELD_CLIENT_PHONE = "phone";

    public static final String FQ_FIELD_CLIENT_PHONE = "Client.phone";

    public static final String FIELD_CLIENT_CONTACT = "contact";

    public static final String FQ_FIELD_CLIENT_CONTACT = "Client.contact";

    /* Getter for name */
    public String getName();

    /* Setter for name */
    public void setName(String name);

    /* Getter for creationDate */
    public Date getCreationDate();

    /* Setter for creationDate */
    public void setCreationDate(Date creationDate);

    /* Getter for address */
    public String getAddress();

    /* Setter for address */
    public void setAddress(String address);

    /* Getter for phone */
    public String getPhone();

    /* Setter for phone */
    public void setPhone(String phone);

    /* Getter for contact */
    public String getContact();

    /* Setter for contact */
    public void setContact(String contact);
}
