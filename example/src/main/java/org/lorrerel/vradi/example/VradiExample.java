/*
 * Builds two in-memory forms, links the correction to the notice as a replacement, and prints both
 * forms and the link. It then parses the first argument as a query and prints its filter tree.
 * Last, it reads the template named by the second argument, fills it from the correction and
 * writes the output to the path given as the third argument. The steps run in this order in one
 * process, and the explicit exit at the end ends it.
 */
package org.lorrerel.vradi.example;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.lorrerel.vradi.VradiServiceConfiguration;
import org.lorrerel.vradi.entities.Form;
import org.lorrerel.vradi.entities.FormImpl;
import org.lorrerel.vradi.entities.FormLinkImpl;
import org.lorrerel.vradi.entities.FormLinkTypeEnum;
import org.lorrerel.vradi.services.managers.TemplateManager;
import org.lorrerel.vradi.services.search.CompareFilter;
import org.lorrerel.vradi.services.search.Filter;
import org.lorrerel.vradi.services.search.FilterList;
import org.lorrerel.vradi.services.search.VradiQueryParser;

/**
 * Links two forms, parses a query and fills a template into a PDF.
 * Arguments: QUERY TEMPLATE PDF.
 */
public class VradiExample {

    public static void main(String[] args) throws Exception {
        if (args.length != 3) {
            System.err.println("Arguments: QUERY TEMPLATE PDF");
            // Status 2 stops a wrong argument count here, before any argument is read.
            System.exit(2);
        }
        FormImpl notice = new FormImpl();
        notice.setObjet("Travaux de voirie");
        notice.setCountry("France");
        notice.setDatePub(new Date());
        notice.addTag("voirie");
        FormImpl correction = new FormImpl();
        correction.setObjet("Travaux de voirie, rectificatif");
        correction.setCountry("France");
        correction.setDatePub(new Date());
        correction.addFiles("rectificatif.pdf");

        FormLinkImpl link = new FormLinkImpl();
        link.setName("rectificatif");
        // The link stores the two forms' wikitty ids, not the forms themselves, so the correction
        // points to the notice it replaces.
        link.setFromForm(correction.getWikitty().getId());
        link.setToForm(notice.getWikitty().getId());
        link.setType(FormLinkTypeEnum.REPLACE.getValue());

        printForm(notice);
        printForm(correction);
        // The stored int type is turned back into a constant by indexing the enum's values array.
        System.out.println("Link " + link.getName() + ": " + link.getFromForm() + " "
                + FormLinkTypeEnum.values()[link.getType()] + " " + link.getToForm());

        System.out.println("Query " + args[0] + ":");
        // parse wraps the whole query in a one-element AND list, so the printout always starts
        // with an AND line; "a:x OR b:y" prints AND, then OR two spaces deeper, then "a = x" and
        // "b = y" deeper still.
        printFilter(VradiQueryParser.parse(args[0]), "  ");

        TemplateManager manager = new TemplateManager(VradiServiceConfiguration.getConfig(),
                new File(args[1]));
        System.out.println("Template fields: " + manager.getDocumentFields());
        Map<String, Object> values = new HashMap<String, Object>();
        // The keys are template field names; each maps to the value written in that field.
        values.put("objet", correction.getObjet());
        values.put("datePub", correction.getDatePub());
        manager.generateDoc(args[2], values);
        System.out.println("Wrote " + args[2]);
        // the office connection keeps threads running; exiting stops the office too
        System.exit(0);
    }

    static void printForm(Form form) {
        System.out.println("Form " + form.getObjet() + ", " + form.getCountry() + ", published "
                + form.getDatePub() + ", tags " + form.getTag() + ", files " + form.getFiles());
    }

    /**
     * Recurses through the tree, adding two spaces of indent per level; any filter that is not a
     * CompareFilter is taken to be a FilterList.
     */
    static void printFilter(Filter filter, String indent) {
        if (filter instanceof CompareFilter) {
            CompareFilter compare = (CompareFilter) filter;
            System.out.println(indent + compare.getFieldName() + " = " + compare.getValue());
        } else {
            FilterList list = (FilterList) filter;
            System.out.println(indent + list.getOperator());
            for (Filter child : list.getFilters()) {
                printFilter(child, indent + "  ");
            }
        }
    }
}
