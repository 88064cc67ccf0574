/*
 * Callback contract that reports a section index and a choice index to a listener.
 */
package Util;

public interface CallBackRequest<T> {
    public void Callback (int index_section , int index_choice );
}
