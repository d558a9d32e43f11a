/*
 * An empty class: it declares no fields, constructors or methods.
 */
package com.garlenia.pritalor.model.bean;

public class IndexHardAdBean{
}
