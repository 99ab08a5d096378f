/*
 * Declares spliterator_2, which returns a y_2, and a forEach that takes a Consumer.
 */
package j$.lang;

import j$.util.function.Consumer;
import j$.util.y_2;

public interface d_2 {

    y_2 spliterator_2();

    void forEach(Consumer consumer);
}
