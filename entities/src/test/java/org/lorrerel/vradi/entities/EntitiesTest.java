/*
 * Builds Form, FormLink, Group, Thesaurus and User entities and checks three things. Values
 * written through the entities or their helpers must read back. Property change events must carry
 * the expected old and new values. Each entity must carry its extensions, including those it
 * depends on.
 */
package org.lorrerel.vradi.entities;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Assert;
import org.junit.Test;
import org.nuiton.wikitty.entities.Wikitty;
import org.nuiton.wikitty.entities.WikittyTreeNode;

public class EntitiesTest {

    /**
     * Builds a HashSet from the arguments, so duplicates collapse and order is ignored when the
     * result is compared with a getter's result.
     */
    static Set<String> set(String... values) {
        return new HashSet<String>(Arrays.asList(values));
    }

    @Test
    public void testForm() {
        FormImpl form = new FormImpl();
        Wikitty wikitty = form.getWikitty();
        Assert.assertTrue(InfogeneHelper.hasExtension(wikitty));
        Assert.assertTrue(FormHelper.hasExtension(wikitty));

        List<PropertyChangeEvent> events = new ArrayList<PropertyChangeEvent>();
        // Events are recorded in firing order: 0 is setObjet, 1 setDatePub, 2 and 3 the two addTag
        // calls, 4 addAllFiles and 5 removeFiles.
        form.getPropertyChangeSupport().addPropertyChangeListener(events::add);
        Date date = new Date(1700000000000L);
        form.setObjet("Travaux de voirie");
        form.setDatePub(date);
        form.addTag("voirie");
        form.addTag("voirie");
        form.addAllFiles(set("a.pdf", "b.pdf"));
        form.removeFiles("a.pdf");

        Assert.assertEquals("objet", events.get(0).getPropertyName());
        // A fresh form has no objet, so the old value is null.
        Assert.assertNull(events.get(0).getOldValue());
        Assert.assertEquals("Travaux de voirie", events.get(0).getNewValue());
        PropertyChangeEvent files = events.get(4);
        // Index 4 is addAllFiles, where the files set went from empty to both names; that only
        // holds if the second, duplicate addTag also fired.
        Assert.assertEquals(set(), files.getOldValue());
        Assert.assertEquals(set("a.pdf", "b.pdf"), files.getNewValue());

        // a new entity on the same wikitty sees, and makes, the same changes
        FormImpl same = new FormImpl(wikitty);
        Assert.assertEquals("Travaux de voirie", same.getObjet());
        Assert.assertEquals(date, same.getDatePub());
        // The duplicate addTag left a single element.
        Assert.assertEquals(set("voirie"), same.getTag());
        Assert.assertEquals(set("b.pdf"), same.getFiles());
        same.clearTag();
        // Clearing through the second entity empties the set read through the first, so both work
        // on one Wikitty.
        Assert.assertEquals(set(), form.getTag());
    }

    @Test
    public void testFormLink() {
        FormImpl oldForm = new FormImpl();
        FormImpl newForm = new FormImpl();
        FormLinkImpl link = new FormLinkImpl();
        link.setFromForm(newForm.getWikitty().getId());
        link.setToForm(oldForm.getWikitty().getId());
        link.setType(FormLinkTypeEnum.REPLACE.getValue());

        // Built from the link entity, so it reads the same ids and type.
        FormLink read = new FormLinkImpl(link);
        Assert.assertEquals(newForm.getWikitty().getId(), read.getFromForm());
        Assert.assertEquals(oldForm.getWikitty().getId(), read.getToForm());
        // The stored int is turned back into a constant by indexing values(), so this passes only
        // when REPLACE's value equals its position.
        Assert.assertEquals(FormLinkTypeEnum.REPLACE, FormLinkTypeEnum.values()[read.getType()]);
    }

    @Test
    public void testGroupKeepsUsersAndQueries() {
        GroupImpl group = new GroupImpl();
        group.setName("Acheteurs");
        group.addUser("u1");
        group.addUser("u1");
        group.addAllUser(set("u2"));
        group.addQueries("thesaurus:eau");
        // u1 was added twice but appears once.
        Assert.assertEquals(set("u1", "u2"), group.getUser());
        Assert.assertEquals(set("thesaurus:eau"), group.getQueries());
        Assert.assertTrue(QueryMakerHelper.hasExtension(group.getWikitty()));

        // the helper adds QueryMaker before Group, which requires it
        Wikitty wikitty = new Wikitty();
        GroupHelper.addExtension(wikitty);
        Assert.assertTrue(GroupHelper.hasExtension(wikitty));
        Assert.assertTrue(QueryMakerHelper.hasExtension(wikitty));
    }

    @Test
    public void testThesaurusTreeNode() {
        ThesaurusImpl root = new ThesaurusImpl();
        ThesaurusImpl node = new ThesaurusImpl();
        node.setName("Eau");
        node.setParent(root.getWikitty().getId());
        node.setOrder(2);
        // A thesaurus entity also carries the tree-node extension.
        Assert.assertTrue(node.getWikitty().hasExtension(WikittyTreeNode.EXT_WIKITTYTREENODE));
        Assert.assertTrue(ThesaurusHelper.hasExtension(node.getWikitty()));
        Assert.assertEquals("Eau", node.getName());
        Assert.assertEquals(root.getWikitty().getId(), node.getParent());
        Assert.assertEquals(2, node.getOrder());
    }

    @Test
    public void testHelperEquals() {
        UserImpl u1 = new UserImpl();
        UserImpl u2 = new UserImpl();
        for (UserImpl user : Arrays.asList(u1, u2)) {
            user.setName("Anne");
            user.setEmail("anne@example.org");
        }
        // UserHelper.equals compares the ten User fields one by one with a null-safe check; both
        // users set only name and email, so every field matches.
        Assert.assertTrue(UserHelper.equals(u1.getWikitty(), u2.getWikitty()));
        u2.setEnable(true);
        // Only u2 has enable set, so the enable field differs and the comparison stops there.
        Assert.assertFalse(UserHelper.equals(u1.getWikitty(), u2.getWikitty()));
    }
}
