/*
 * Defines the herring as a schooling water animal. Its goals add school organisation on top of the
 * parent's goals, and EntityInit puts its attribute builder into the attribute event directly,
 * because the herring is not registered through the helper.
 */
package net.torlevio.prelude.server.entity.common.non_prehistoric;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.torlevio.prelude.server.entity.ai.SchoolableFish.OrganizeSchoolingGoal;
import net.torlevio.prelude.server.entity.base.non_prehistoric.BaseSchoolableFish;

public class HerringEntity extends BaseSchoolableFish {
    /** Render scale read by HerringRenderer. */
    public float model_scale = 1.0F;

    public HerringEntity(EntityType<? extends HerringEntity> type, Level level) {
        super(type, level);
    }

    protected void registerGoals() {
        super.registerGoals();
        // Priority 5: when goals compete for the same flags, the goal selector prefers lower
        // numbers.
        this.goalSelector.addGoal(5, new OrganizeSchoolingGoal(this));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // No attack damage is added; the herring gets only the base mob attributes plus these two
        // values.
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 3.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.7D);
    }
}
