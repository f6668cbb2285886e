package org.lorrerel.vradi.entities;

import org.nuiton.wikitty.entities.BusinessEntityImpl;
import org.nuiton.wikitty.entities.Wikitty;

/**
 * Entity Thesaurus: Hierarchical structure with finite number of attributes
 * capable of dealing with multiple words. Used to classify all Topic.
 */
public class ThesaurusImpl extends ThesaurusAbstract {
    
    private static final long serialVersionUID = -7915090223852911068L;

    /**
     * Empty constructor for Thesaurus.
     */
    public ThesaurusImpl() {
        super();
    }

    /**
     * Wraps the given wikitty; edits go to it directly.
     */
    public ThesaurusImpl(Wikitty wikitty){
        super(wikitty);
    }
    
    /**
     * Construct a BusinessEntity using a BusinessEntity other implementation
     *
     * @param businessEntityImpl Entity to use to create the new Wikitty
     */
    public ThesaurusImpl(BusinessEntityImpl businessEntityImpl) {
        // Reuses the other entity's wikitty instead of copying it.
        super(businessEntityImpl.getWikitty());
    }
}
