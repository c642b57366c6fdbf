/*
 * Declares an empty class with no fields, methods or supertype beyond Object.
 */
package net.torlevio.prelude.server.blocks.common;

public class PreludeFungusBlock {
}
