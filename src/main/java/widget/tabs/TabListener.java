/*
 * Empty interface with no methods; it declares no contract of its own.
 */
package widget.tabs;

public interface TabListener {}
