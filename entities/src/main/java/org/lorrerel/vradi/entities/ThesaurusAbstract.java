/*
 * Backs the Thesaurus entity, which is stored as a Wikitty carrying both the WikittyTreeNode
 * extension and its own Thesaurus extension. Tags, order, comment and rootThesaurus go through
 * ThesaurusHelper. Name, parent and attachment are read and written directly on the Wikitty under
 * the WikittyTreeNode extension's field names. Every setter and collection change fires a property
 * change after writing, and the extension list puts the tree node before Thesaurus.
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
import org.nuiton.wikitty.entities.WikittyTreeNode;

/**
 * Base Thesaurus entity: delegates storage to the helpers and fires property change events after each
 * change.
 */
public abstract class ThesaurusAbstract extends BusinessEntityImpl implements Thesaurus {

    /**
     * Two entries, tree node first and then Thesaurus, set once by the static block.
     */
    static public final List<WikittyExtension> extensions;

    @Override
    public Set<String> getTags() {
        Set<String> result = ThesaurusHelper.getTags(getWikitty());
        return result;
    }

    @Override
    public void setTags(Set<String> tags) {
        Set<String> oldValue = getTags();
        ThesaurusHelper.setTags(getWikitty(), tags);
        // The new value is read again after the write, so the event reports the stored set rather
        // than the argument.
        getPropertyChangeSupport().firePropertyChange("tags", oldValue, getTags());
    }

    @Override
    public void addAllTags(Set<String> tags) {
        Set<String> oldValue = getTags();
        ThesaurusHelper.addAllTags(getWikitty(), tags);
        getPropertyChangeSupport().firePropertyChange("tags", oldValue, getTags());
    }

    @Override
    public void addTags(String element) {
        ThesaurusHelper.addTags(getWikitty(), element);
        // Single-element changes send null as the old value, so listeners receive only the set
        // after the change.
        getPropertyChangeSupport().firePropertyChange("tags", null, getTags());
    }

    @Override
    public void removeTags(String element) {
        ThesaurusHelper.removeTags(getWikitty(), element);
        getPropertyChangeSupport().firePropertyChange("tags", null, getTags());
    }

    @Override
    public void clearTags() {
        ThesaurusHelper.clearTags(getWikitty());
        getPropertyChangeSupport().firePropertyChange("tags", null, getTags());
    }

    @Override
    public int getOrder() {
        int value = ThesaurusHelper.getOrder(getWikitty());
        return value;
    }

    @Override
    public void setOrder(int order) {
        int oldValue = getOrder();
        ThesaurusHelper.setOrder(getWikitty(), order);
        // order is an int field; setting 7 over 3 fires an event named order with 3 and 7.
        getPropertyChangeSupport().firePropertyChange("order", oldValue, getOrder());
    }

    @Override
    public String getComment() {
        String value = ThesaurusHelper.getComment(getWikitty());
        return value;
    }

    @Override
    public void setComment(String comment) {
        String oldValue = getComment();
        ThesaurusHelper.setComment(getWikitty(), comment);
        getPropertyChangeSupport().firePropertyChange("comment", oldValue, getComment());
    }

    @Override
    public String getRootThesaurus() {
        String value = ThesaurusHelper.getRootThesaurus(getWikitty());
        return value;
    }

    @Override
    public void setRootThesaurus(String rootThesaurus) {
        String oldValue = getRootThesaurus();
        ThesaurusHelper.setRootThesaurus(getWikitty(), rootThesaurus);
        getPropertyChangeSupport().firePropertyChange("rootThesaurus", oldValue, getRootThesaurus());
    }

    @Override
    public String getName() {
        // name is not a Thesaurus field: it belongs to the WikittyTreeNode extension, so it is
        // read by that extension's name and field constant instead of through ThesaurusHelper.
        String value = getWikitty().getFieldAsString(WikittyTreeNode.EXT_WIKITTYTREENODE,
                WikittyTreeNode.FIELD_WIKITTYTREENODE_NAME);
        return value;
    }

    @Override
    public void setName(String name) {
        String oldValue = getName();
        getWikitty().setField(WikittyTreeNode.EXT_WIKITTYTREENODE,
                WikittyTreeNode.FIELD_WIKITTYTREENODE_NAME, name);
        getPropertyChangeSupport().firePropertyChange("name", oldValue, getName());
    }

    @Override
    public String getParent() {
        // The field is read with getFieldAsWikitty, which here yields a String, so parent is
        // handled as a reference value rather than as a loaded entity.
        String value = getWikitty().getFieldAsWikitty(WikittyTreeNode.EXT_WIKITTYTREENODE,
                WikittyTreeNode.FIELD_WIKITTYTREENODE_PARENT);
        return value;
    }

    @Override
    public void setParent(String parent) {
        String oldValue = getParent();
        getWikitty().setField(WikittyTreeNode.EXT_WIKITTYTREENODE,
                WikittyTreeNode.FIELD_WIKITTYTREENODE_PARENT, parent);
        getPropertyChangeSupport().firePropertyChange("parent", oldValue, getParent());
    }

    @Override
    public Set<String> getAttachment() {
        // attachment also lives in the WikittyTreeNode extension and is read as a set of String
        // values.
        Set<String> result = getWikitty().getFieldAsSet(WikittyTreeNode.EXT_WIKITTYTREENODE,
                WikittyTreeNode.FIELD_WIKITTYTREENODE_ATTACHMENT, String.class);
        return result;
    }

    @Override
    public void setAttachment(Set<String> attachment) {
        Set<String> oldValue = getAttachment();
        getWikitty().setField(WikittyTreeNode.EXT_WIKITTYTREENODE,
                WikittyTreeNode.FIELD_WIKITTYTREENODE_ATTACHMENT, attachment);
        getPropertyChangeSupport().firePropertyChange("attachment", oldValue, getAttachment());
    }

    @Override
    public void addAllAttachment(Set<String> attachment) {
        Set<String> oldValue = getAttachment();
        // A null set adds nothing, but the event below still fires; otherwise the elements are
        // added one at a time with addToField.
        if (attachment != null) {
            for (String id : attachment) {
                getWikitty().addToField(WikittyTreeNode.EXT_WIKITTYTREENODE,
                        WikittyTreeNode.FIELD_WIKITTYTREENODE_ATTACHMENT, id);
            }
        }
        // One event covers the whole bulk add, using the set read before the loop as the old
        // value.
        getPropertyChangeSupport().firePropertyChange("attachment", oldValue, getAttachment());
    }

    @Override
    public void addAttachment(String element) {
        getWikitty().addToField(WikittyTreeNode.EXT_WIKITTYTREENODE,
                WikittyTreeNode.FIELD_WIKITTYTREENODE_ATTACHMENT, element);
        getPropertyChangeSupport().firePropertyChange("attachment", null, getAttachment());
    }

    @Override
    public void removeAttachment(String element) {
        getWikitty().removeFromField(WikittyTreeNode.EXT_WIKITTYTREENODE,
                WikittyTreeNode.FIELD_WIKITTYTREENODE_ATTACHMENT, element);
        getPropertyChangeSupport().firePropertyChange("attachment", null, getAttachment());
    }

    @Override
    public void clearAttachment() {
        getWikitty().clearField(WikittyTreeNode.EXT_WIKITTYTREENODE,
                WikittyTreeNode.FIELD_WIKITTYTREENODE_ATTACHMENT);
        // The event fires after the clear with whatever getAttachment now returns.
        getPropertyChangeSupport().firePropertyChange("attachment", null, getAttachment());
    }

    public ThesaurusAbstract() {
    }

    public ThesaurusAbstract(Wikitty wikitty) {
        super(wikitty);
    }

    public ThesaurusAbstract(BusinessEntityImpl businessEntityImpl) {
        // Builds on the Wikitty returned by the given entity rather than on the entity itself.
        super(businessEntityImpl.getWikitty());
    }

    public Collection<WikittyExtension> getStaticExtensions() {
        // The returned list is unmodifiable, so callers cannot add or drop extensions.
        return extensions;
    }

    // field definition
    static public final WikittyExtension extensionThesaurus = new WikittyExtension(Thesaurus.EXT_THESAURUS, "1.0", WikittyTreeNode.EXT_WIKITTYTREENODE,
            WikittyUtil.buildFieldMapExtension(new String[]{"String tags[0-*] unique=\"true\"",
            "int order unique=\"true\"",
            "String comment unique=\"true\"",
            "String rootThesaurus unique=\"true\""}));

    static {
        // build extension list
        List<WikittyExtension> exts = new ArrayList<WikittyExtension>();
        // extensionThesaurus passes WikittyTreeNode's extension name as its third argument, where
        // the other extensions pass null. The tree node extension is added first, so a loop that
        // adds each entry in turn, like QueryMakerHelper.addExtension, adds it before Thesaurus.
        exts.add(WikittyTreeNode.extensionWikittyTreeNode);
        exts.add(extensionThesaurus);
        extensions = Collections.unmodifiableList(exts);
    }

    @Override
    public String toString() {
        // The text form is the backing Wikitty's, covering both the tree node and the Thesaurus
        // fields.
        return getWikitty().toString();
    }
}
