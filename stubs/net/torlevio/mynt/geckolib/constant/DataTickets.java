// Stand-in for the maker's render data keys (stub host; not the real one).
package net.torlevio.mynt.geckolib.constant;

import net.torlevio.mynt.geckolib.model.data.EntityModelData;

public final class DataTickets {
    /** A typed key for data handed to models. */
    public record Ticket<D>(String id, Class<D> type) {}

    public static final Ticket<EntityModelData> ENTITY_MODEL_DATA = new Ticket<>("entity_model_data", EntityModelData.class);

    private DataTickets() {}
}
