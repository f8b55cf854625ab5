/*
 * Abstract counter that holds a value and a count; increment adds one through the getter and
 * setter.
 */
package unnamed;

public abstract class CounterBase {
    public abstract int getCount();

    public abstract Object getValue();

    public abstract void setCount(int i);

    public static void increment(CounterBase counter) {
        counter.setCount(counter.getCount() + 1);
    }
}
