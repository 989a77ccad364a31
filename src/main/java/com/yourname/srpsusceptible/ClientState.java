/*
 * Holds a progress value per entity id, reading as 0 for any entity with no entry.
 */
package com.yourname.srpsusceptible;

import java.util.HashMap;
import java.util.Map;

public class ClientState {

    public static final Map<Integer, Float> progressByEntity = new HashMap<Integer, Float>();

    public static float getProgress(int entityId) {
        Float f = progressByEntity.get(entityId);
        return f == null ? 0.0F : f.floatValue();
    }
}
