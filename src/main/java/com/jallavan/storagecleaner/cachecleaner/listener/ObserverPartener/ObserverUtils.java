package com.jallavan.storagecleaner.cachecleaner.listener.ObserverPartener;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's event bus: screens register to receive the events others post.
 */
public class ObserverUtils {
    private static ObserverUtils instance;
    private final List<ObserverInterface> observers = new ArrayList<>();

    public static synchronized ObserverUtils getInstance() {
        if (instance == null) {
            instance = new ObserverUtils();
        }
        return instance;
    }

    public synchronized void registerObserver(ObserverInterface observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public synchronized void removeObserver(ObserverInterface observer) {
        observers.remove(observer);
    }

    public void notifyObservers(Object data) {
        List<ObserverInterface> copy;
        synchronized (this) {
            copy = new ArrayList<>(observers);
        }
        for (ObserverInterface observer : copy) {
            observer.notifyAction(data);
        }
    }
}
