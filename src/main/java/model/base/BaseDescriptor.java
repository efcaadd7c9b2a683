/*
 * Abstract Element subtype whose subclasses supply bind, which receives an ObjectConsumer.
 */
package model.base;

import app.functional.ObjectConsumer;

import core.Element;

public abstract class BaseDescriptor extends Element {

	public abstract void bind(ObjectConsumer consumer);
}
