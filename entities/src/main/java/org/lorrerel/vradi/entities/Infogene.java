package org.lorrerel.vradi.entities;

import java.util.Date;
import java.util.Set;

import org.nuiton.wikitty.entities.BusinessEntity;

/**
 * Information shared by the entities that describe a published notice, such as Form.
 */
public interface Infogene extends BusinessEntity {

    /**
     * Extension name. It is also the prefix of every FQ_ constant below.
     */
    public static final String EXT_INFOGENE = "Infogene";

    public static final String FIELD_INFOGENE_ID = "id";

    /**
     * Each qualified name is the extension name, a dot, then the field name: "Infogene" + "." +
     * "id" gives "Infogene.id". Rename both constants together.
     */
    public static final String FQ_FIELD_INFOGENE_ID = "Infogene.id";

    public static final String FIELD_INFOGENE_OBJET = "objet";

    public static final String FQ_FIELD_INFOGENE_OBJET = "Infogene.objet";

    public static final String FIELD_INFOGENE_CREATIONDATE = "creationDate";

    /**
     * Qualified names keep this creationDate apart from fields of the same short name in other
     * extensions.
     */
    public static final String FQ_FIELD_INFOGENE_CREATIONDATE = "Infogene.creationDate";

    public static final String FIELD_INFOGENE_SOURCEURL = "sourceURL";

    public static final String FQ_FIELD_INFOGENE_SOURCEURL = "Infogene.sourceURL";

    public static final String FIELD_INFOGENE_SOURCETEXT = "sourceText";

    public static final String FQ_FIELD_INFOGENE_SOURCETEXT = "Infogene.sourceText";

    public static final String FIELD_INFOGENE_ENTITY = "entity";

    public static final String FQ_FIELD_INFOGENE_ENTITY = "Infogene.entity";

    public static final String FIELD_INFOGENE_COUNTRY = "country";

    public static final String FQ_FIELD_INFOGENE_COUNTRY = "Infogene.country";

    public static final String FIELD_INFOGENE_DEPARTMENT = "department";

    public static final String FQ_FIELD_INFOGENE_DEPARTMENT = "Infogene.department";

    public static final String FIELD_INFOGENE_DESCRIPTION = "description";

    public static final String FQ_FIELD_INFOGENE_DESCRIPTION = "Infogene.description";

    public static final String FIELD_INFOGENE_TAG = "tag";

    /**
     * tag is multi-valued ([0-*] in the field definition), so its accessors take and return sets.
     */
    public static final String FQ_FIELD_INFOGENE_TAG = "Infogene.tag";

    public static final String FIELD_INFOGENE_STATUS = "status";

    /**
     * status is declared as a Wikitty field in the extension, yet its accessors use String.
     */
    public static final String FQ_FIELD_INFOGENE_STATUS = "Infogene.status";

    /* Getter for id */
    public String getId();

    /* Setter for id */
    public void setId(String id);

    /* Getter for objet */
    public String getObjet();

    /* Setter for objet */
    public void setObjet(String objet);

    /* Getter for creationDate */
    public Date getCreationDate();

    /* Setter for creationDate */
    public void setCreationDate(Date creationDate);

    /* Getter for sourceURL */
    public String getSourceURL();

    /* Setter for sourceURL */
    public void setSourceURL(String sourceURL);

    /* Getter for sourceText */
    public String getSourceText();

    /* Setter for sourceText */
    public void setSourceText(String sourceText);

    /* Getter for entity */
    public String getEntity();

    /* Setter for entity */
    public void setEntity(String entity);

    /* Getter for country */
    public String getCountry();

    /* Setter for country */
    public void setCountry(String country);

    /* Getter for department */
    public String getDepartment();

    /* Setter for department */
    public void setDepartment(String department);

    /* Getter for description */
    public String getDescription();

    /* Setter for description */
    public void setDescription(String description);

    /* Getter for tag */
    public Set<String> getTag();

    /* Setter for tag */
    public void setTag(Set<String> tag);

    /* Add all datas to field tag */
    public void addAllTag(Set<String> tag);

    /* Add element to field tag */
    public void addTag(String element);

    /* Remove element to field tag */
    public void removeTag(String element);

    /* Remove all datas for field tag */
    public void clearTag();

    /* Getter for status */
    public String getStatus();

    /* Setter for status */
    public void setStatus(String status);
}
