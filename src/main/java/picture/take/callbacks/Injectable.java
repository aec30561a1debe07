/*
 * Declares a single inject callback that takes no arguments and returns nothing.
 */
package picture.take.callbacks;

public interface Injectable {
   void inject();
}
