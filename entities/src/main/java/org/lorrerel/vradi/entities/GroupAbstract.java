/*
 * Group entity base that keeps all its state in a Wikitty: name and user go through GroupHelper,
 * the inherited queries through QueryMakerHelper, and every mutator fires a property change named
 * after the field once the write is done. The static extensions list is built once at class load,
 * holds QueryMaker's extensions followed by Group's own, and is what getStaticExtensions reports.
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

public abstract class GroupAbstract extends BusinessEntityImpl implements Group {

    /**
     * Assigned only in the static block below, as an unmodifiable list with QueryMaker's
     * extensions ahead of Group's own.
     */
    static public final List<WikittyExtension> extensions;

    @Override
    public String getName() {
        String value = GroupHelper.getName(getWikitty());
        return value;
    }

    @Override
    public void setName(String name) {
        String oldValue = getName();
        GroupHelper.setName(getWikitty(), name);
        // The new value is read back from the Wikitty rather than taken from the argument, so
        // listeners see what was stored.
        getPropertyChangeSupport().firePropertyChange("name", oldValue, getName());
    }

    @Override
    public Set<String> getUser() {
        Set<String> result = GroupHelper.getUser(getWikitty());
        return result;
    }

    @Override
    public void setUser(Set<String> user) {
        Set<String> oldValue = getUser();
        GroupHelper.setUser(getWikitty(), user);
        getPropertyChangeSupport().firePropertyChange("user", oldValue , getUser());
    }

    @Override
    public void addAllUser(Set<String> user) {
        Set<String> oldValue = getUser();
        GroupHelper.addAllUser(getWikitty(), user);
        getPropertyChangeSupport().firePropertyChange("user", oldValue , getUser());
    }

    /**
     * The old value is passed as null, so PropertyChangeSupport never suppresses the event, even
     * when the element was already present.
     */
    @Override
    public void addUser(String element) {
        GroupHelper.addUser(getWikitty(), element);
        getPropertyChangeSupport().firePropertyChange("user", null, getUser());
    }

    @Override
    public void removeUser(String element) {
        GroupHelper.removeUser(getWikitty(), element);
        getPropertyChangeSupport().firePropertyChange("user", null, getUser());
    }

    @Override
    public void clearUser() {
        GroupHelper.clearUser(getWikitty());
        getPropertyChangeSupport().firePropertyChange("user", null, getUser());
    }

    @Override
    public Set<String> getQueries() {
        // Queries belong to the QueryMaker extension, so they go through QueryMakerHelper, not
        // GroupHelper.
        Set<String> result = QueryMakerHelper.getQueries(getWikitty());
        return result;
    }

    @Override
    public void setQueries(Set<String> queries) {
        Set<String> oldValue = getQueries();
        QueryMakerHelper.setQueries(getWikitty(), queries);
        getPropertyChangeSupport().firePropertyChange("queries", oldValue , getQueries());
    }

    @Override
    public void addAllQueries(Set<String> queries) {
        Set<String> oldValue = getQueries();
        QueryMakerHelper.addAllQueries(getWikitty(), queries);
        getPropertyChangeSupport().firePropertyChange("queries", oldValue , getQueries());
    }

    @Override
    public void addQueries(String element) {
        QueryMakerHelper.addQueries(getWikitty(), element);
        getPropertyChangeSupport().firePropertyChange("queries", null, getQueries());
    }

    @Override
    public void removeQueries(String element) {
        QueryMakerHelper.removeQueries(getWikitty(), element);
        getPropertyChangeSupport().firePropertyChange("queries", null, getQueries());
    }

    @Override
    public void clearQueries() {
        QueryMakerHelper.clearQueries(getWikitty());
        getPropertyChangeSupport().firePropertyChange("queries", null, getQueries());
    }

    public GroupAbstract() {
    }

    public GroupAbstract(Wikitty wikitty) {
        super(wikitty);
    }

    /**
     * Takes the Wikitty from another business entity, so any entity can be viewed as a Group;
     * nothing here checks that it carries the Group extension.
     */
    public GroupAbstract(BusinessEntityImpl businessEntityImpl) {
        super(businessEntityImpl.getWikitty());
    }

    /**
     * Returns the one static list, so every Group instance reports the same extensions.
     */
    public Collection<WikittyExtension> getStaticExtensions() {
        return extensions;
    }

    // field definition
    static public final WikittyExtension extensionGroup = new WikittyExtension(Group.EXT_GROUP, "3.0", "QueryMaker",
            WikittyUtil.buildFieldMapExtension(new String[]{"String name unique=\"true\"",
            "Wikitty user[0-*] unique=\"true\""}));

    static {
        // build extension list
        List<WikittyExtension> exts = new ArrayList<WikittyExtension>();
        // QueryMaker's extensions go in ahead of extensionGroup, which names QueryMaker as its
        // third constructor argument.
        exts.addAll(QueryMakerAbstract.extensions);
        // extensionGroup is set by its field declaration earlier in the class text; static
        // initialisers run in source order, so moving this block above that declaration would add
        // null here.
        exts.add(extensionGroup);
        extensions = Collections.unmodifiableList(exts);
    }

    @Override
    public String toString() {
        // The text form comes entirely from the underlying Wikitty.
        return getWikitty().toString();
    }
}
