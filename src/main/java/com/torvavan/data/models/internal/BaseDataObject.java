/*
 * Empty base type with no fields or methods of its own.
 */
package com.torvavan.data.models.internal;

public class BaseDataObject {

}
