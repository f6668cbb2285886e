/*
 * Checks the XML_STREAM_IMPORT_TIME pattern, which accepts an hours:minutes time and captures
 * hours in group 1 and minutes in group 2.
 */
package org.lorrerel.vradi.services.tasks;

import java.util.regex.Matcher;

import junit.framework.Assert;

import org.lorrerel.vradi.VradiConstants;
import org.junit.Test;

public class TasksManagerTest {

    @Test
    public void testXmlStreamTimePattern() {
        Matcher matcher = VradiConstants.XML_STREAM_IMPORT_TIME.matcher("12:35");
        Assert.assertTrue(matcher.find());
        Assert.assertEquals("12", matcher.group(1));
        Assert.assertEquals("35", matcher.group(2));
        // A one-digit hour such as 2 or 0 is accepted.
        matcher = VradiConstants.XML_STREAM_IMPORT_TIME.matcher("2:35");
        Assert.assertTrue(matcher.find());
        Assert.assertEquals("2", matcher.group(1));
        Assert.assertEquals("35", matcher.group(2));
        matcher = VradiConstants.XML_STREAM_IMPORT_TIME.matcher("0:36");
        Assert.assertTrue(matcher.find());
        Assert.assertEquals("0", matcher.group(1));
        Assert.assertEquals("36", matcher.group(2));
        // find() searches anywhere in the input, so rejecting "122:35" and "12:35.999" requires
        // the pattern to fail when extra characters surround a valid time.
        Assert.assertFalse(VradiConstants.XML_STREAM_IMPORT_TIME.matcher("1").find());
        Assert.assertFalse(VradiConstants.XML_STREAM_IMPORT_TIME.matcher("122:35").find());
        Assert.assertFalse(VradiConstants.XML_STREAM_IMPORT_TIME.matcher("12:35.999").find());
    }
}
