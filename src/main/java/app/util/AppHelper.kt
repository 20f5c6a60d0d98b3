/*
 * Declares a singleton object with no members.
 */
package app.util

object AppHelper{
}
