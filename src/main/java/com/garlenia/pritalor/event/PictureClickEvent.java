/*
 * An empty marker type with no fields, so its instances carry no data.
 */
package com.garlenia.pritalor.event;

public class PictureClickEvent {
}
