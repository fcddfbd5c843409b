// Stand-in for the Facebook SDK (not available here): the error type passed to
// FacebookCallback.onError (never raised by these stand-ins).
package com.facebook;

public class FacebookException extends RuntimeException {
}
