/*
 * Stand-in, written from this project's callers only: the business entity type of the wikitty
 * storage library, which no registry serves. See README.md.
 */
package org.nuiton.wikitty.entities;

import java.io.Serializable;

/**
 * An entity whose fields are kept on a {@link Wikitty}.
 */
public interface BusinessEntity extends Serializable {
}
