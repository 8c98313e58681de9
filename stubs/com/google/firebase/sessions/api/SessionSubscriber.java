// Stand-in for Firebase Sessions (not served here): only what the decompiled files in `unnamed` call; plain, no network, nothing is sent.
package com.google.firebase.sessions.api;

public interface SessionSubscriber {
}
