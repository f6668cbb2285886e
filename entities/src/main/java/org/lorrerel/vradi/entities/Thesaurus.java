package org.lorrerel.vradi.entities;

import java.util.Set;

import org.nuiton.wikitty.entities.BusinessEntity;
import org.nuiton.wikitty.entities.WikittyTreeNode;

/**
 * Entity Thesaurus: Hierarchical structure with finite number of attributes
 * capable of dealing with multiple words. Used to classify all Topic.
 */
public interface Thesaurus extends BusinessEntity, WikittyTreeNode {

    /**
     * Name of the extension.
     */
    public static final String EXT_THESAURUS = "Thesaurus";

    /**
     * Field tags - List of labels
     */
    public static final String FIELD_THESAURUS_TAGS = "tags";

    /**
     * Fully qualified field tags - List of labels
     */
    public static final String FQ_FIELD_THESAURUS_TAGS = "Thesaurus.tags";

    /**
     * Field order - Order of thesaurus under his root node
     */
    public static final String FIELD_THESAURUS_ORDER = "order";

    /**
     * Fully qualified field order - Order of thesaurus under his root node
     */
    public static final String FQ_FIELD_THESAURUS_ORDER = "Thesaurus.order";

    /**
     * Field comment - Description of thesaurus
     */
    public static final String FIELD_THESAURUS_COMMENT = "comment";

    /**
     * Fully qualified field comment - Description of thesaurus
     */
    public static final String FQ_FIELD_THESAURUS_COMMENT = "Thesaurus.comment";

    /**
     * Field rootThesaurus - Root of thesaurus tree structure
     */
    public static final String FIELD_THESAURUS_ROOTTHESAURUS = "rootThesaurus";

    /**
     * Fully qualified field rootThesaurus - Root of thesaurus tree structure
     */
    public static final String FQ_FIELD_THESAURUS_ROOTTHESAURUS = "Thesaurus.rootThesaurus";

    /**
     * Tags is a set of strings stored in the Thesaurus extension; duplicate labels collapse.
     */
    public Set<String> getTags();

    public void setTags(Set<String> tags);

    public void addAllTags(Set<String> tags);

    public void addTags(String tag);

    public void removeTags(String tag);

    public void clearTags();

    /**
     * Order is the node's position under its root; Thesaurus keeps it as a plain int.
     */
    public int getOrder();

    public void setOrder(int order);

    public String getComment();

    public void setComment(String comment);

    public String getRootThesaurus();

    public void setRootThesaurus(String rootThesaurus);

    /**
     * Name, attachment and parent come from WikittyTreeNode, not the Thesaurus extension, so
     * ThesaurusHelper does not handle them.
     */
    public String getName();

    public void setName(String name);

    public Set<String> getAttachment();

    public void setAttachment(Set<String> attachment);

    public void addAllAttachment(Set<String> attachment);

    public void addAttachment(String attachment);

    public void removeAttachment(String attachment);

    public void clearAttachment();

    public String getParent();

    public void setParent(String parent);

}
