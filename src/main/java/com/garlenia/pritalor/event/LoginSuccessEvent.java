package com.garlenia.pritalor.event;

/**
 * Posted when the user has logged in (or bound a phone or password), so the pages showing the user
 * refresh. It carries no data; receiving it is the signal.
 */
public class LoginSuccessEvent {
}
