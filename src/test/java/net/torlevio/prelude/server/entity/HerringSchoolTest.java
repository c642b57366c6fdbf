/*
 * Checks schooling: twelve herring are added half a block apart along x (0 to 5.5) in a fresh
 * ServerLevel, and after 300 ticks each must lead followers or follow another fish, so none is
 * left alone.
 */
package net.torlevio.prelude.server.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.StandInLauncher;
import net.torlevio.prelude.server.entity.common.non_prehistoric.HerringEntity;
import org.junit.jupiter.api.Test;

class HerringSchoolTest {
    @Test // Twelve herring near each other end in schools, none left alone
    void herringFormSchool() {
        StandInLauncher.start(Dist.CLIENT);
        ServerLevel level = new ServerLevel();
        List<HerringEntity> fish = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            HerringEntity h = EntityInit.HERRING.get().create(level);
            h.setPos(i * 0.5, 0, 0);
            level.addFreshEntity(h);
            fish.add(h);
        }
        for (int i = 0; i < 300; i++) level.tick();
        // A fish passes from either side of the link: hasFollowers for a leader, isFollower for a
        // member.
        for (HerringEntity h : fish) assertTrue(h.hasFollowers() || h.isFollower());
    }
}
