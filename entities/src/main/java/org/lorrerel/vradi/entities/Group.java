package org.lorrerel.vradi.entities;

import java.util.Set;

import org.nuiton.wikitty.entities.BusinessEntity;

/**
 * Named group of users that also carries QueryMaker queries.
 */
public interface Group extends BusinessEntity, QueryMaker {

    public static final String EXT_GROUP = "Group";

    public static final String FIELD_GROUP_NAME = "name";

    public static final String FQ_FIELD_GROUP_NAME = "Group.name";

    /**
     * Set of user references; the extension definition marks it unique, so duplicates are not
     * kept.
     */
    public static final String FIELD_GROUP_USER = "user";

    public static final String FQ_FIELD_GROUP_USER = "Group.user";

    /* Getter for name */
    public String getName();

    /* Setter for name */
    public void setName(String name);

    /* Getter for user */
    public Set<String> getUser();

    /* Setter for user */
    public void setUser(Set<String> user);

    /* Add all datas to field user */
    public void addAllUser(Set<String> user);

    /* Add element to field user */
    public void addUser(String element);

    /* Remove element to field user */
    public void removeUser(String element);

    /* Remove all datas for field user */
    public void clearUser();

    /* Getter for queries */
    @Override
    public Set<String> getQueries();

    /* Setter for queries */
    @Override
    public void setQueries(Set<String> queries);

    /* Add all datas to field queries */
    @Override
    public void addAllQueries(Set<String> queries);

    /* Add element to field queries */
    @Override
    public void addQueries(String element);

    /* Remove element to field queries */
    @Override
    public void removeQueries(String element);

    /* Remove all datas for field queries */
    @Override
    public void clearQueries();
}
