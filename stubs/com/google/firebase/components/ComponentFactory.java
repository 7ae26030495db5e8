// Stand-in for the Firebase components ComponentFactory.
package com.google.firebase.components;

/**
 * Not generic here; the library's factory returns T.
 */
public interface ComponentFactory {
    // Makes the component's value, asking the container for what it needs.
    Object create(ComponentContainer container);
}
