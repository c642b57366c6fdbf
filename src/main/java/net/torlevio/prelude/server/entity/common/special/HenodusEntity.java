/*
 * Declares an empty class with no fields, methods or declared supertype.
 */
package net.torlevio.prelude.server.entity.common.special;

public class HenodusEntity
{
}
