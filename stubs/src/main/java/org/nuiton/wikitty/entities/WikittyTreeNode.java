/*
 * Stand-in, written from this project's callers only: the tree-node extension of the wikitty
 * storage library, which no registry serves. See README.md.
 */
package org.nuiton.wikitty.entities;

import org.nuiton.wikitty.WikittyUtil;

/**
 * A node of a tree: a name, a parent node and attached wikitties.
 */
public interface WikittyTreeNode extends BusinessEntity {

    public static final String EXT_WIKITTYTREENODE = "WikittyTreeNode";

    public static final String FIELD_WIKITTYTREENODE_NAME = "name";

    public static final String FIELD_WIKITTYTREENODE_PARENT = "parent";

    public static final String FIELD_WIKITTYTREENODE_ATTACHMENT = "attachment";

    public static final WikittyExtension extensionWikittyTreeNode = new WikittyExtension(
            EXT_WIKITTYTREENODE, "1.0", null, WikittyUtil.buildFieldMapExtension(
            "String name unique=\"true\"",
            "Wikitty parent unique=\"true\"",
            "Wikitty attachment[0-*] unique=\"true\""));
}
