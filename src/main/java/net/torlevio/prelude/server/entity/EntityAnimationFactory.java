/*
 * Hands pending animation names over on entity ticks: a NeoForge tick listener tests each ticking
 * entity against a fixed list of mod entity classes and, on a match, reads the name that
 * getSyncedAnimation reports. When that name is anything other than the literal "undefined", the
 * handler writes "undefined" back through setAnimation and stores the name in the entity's
 * animationprocedure field. The class keeps no fields of its own, so all state lives on the
 * entities, and the handler is reached only through the event bus.
 */
package net.torlevio.prelude.server.entity;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.torlevio.prelude.server.entity.common.phase_five.AchillobatorEntity;
import net.torlevio.prelude.server.entity.common.phase_five.AfromimusEntity;
import net.torlevio.prelude.server.entity.common.phase_five.AraripesuchusEntity;
import net.torlevio.prelude.server.entity.common.phase_five.CamarasaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_five.DiplocaulusEntity;
import net.torlevio.prelude.server.entity.common.phase_five.DiplodocusEntity;
import net.torlevio.prelude.server.entity.common.phase_five.DodoEntity;
import net.torlevio.prelude.server.entity.common.phase_five.EocarchariaEntity;
import net.torlevio.prelude.server.entity.common.phase_five.IrritatorEntity;
import net.torlevio.prelude.server.entity.common.phase_five.KaprosuchusEntity;
import net.torlevio.prelude.server.entity.common.phase_five.LiliensternusEntity;
import net.torlevio.prelude.server.entity.common.phase_five.ListracanthusEntity;
import net.torlevio.prelude.server.entity.common.phase_five.MegalosaurusEnity;
import net.torlevio.prelude.server.entity.common.phase_five.MonolophosaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_five.MuttaburrasaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_five.PachycephalosaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_five.PrognathodonEntity;
import net.torlevio.prelude.server.entity.common.phase_five.SturgeonEntity;
import net.torlevio.prelude.server.entity.common.phase_five.TiktaalikEntity;
import net.torlevio.prelude.server.entity.common.phase_four.AlbertosaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_four.AllosaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_four.ArgentavisEntity;
import net.torlevio.prelude.server.entity.common.phase_four.AustroraptorEntity;
import net.torlevio.prelude.server.entity.common.phase_four.AvaceratopsEntity;
import net.torlevio.prelude.server.entity.common.phase_four.BajadasaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_four.BlueCoelacanthEntity;
import net.torlevio.prelude.server.entity.common.phase_four.CeratosaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_four.CladoselacheEntity;
import net.torlevio.prelude.server.entity.common.phase_four.ConodontaEntity;
import net.torlevio.prelude.server.entity.common.phase_four.DeinocheirusEntity;
import net.torlevio.prelude.server.entity.common.phase_four.DryosaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_four.GallimimusEntity;
import net.torlevio.prelude.server.entity.common.phase_four.JinfengopteryxEntity;
import net.torlevio.prelude.server.entity.common.phase_four.JuravenatorEntity;
import net.torlevio.prelude.server.entity.common.phase_four.KentrosaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_four.MegaraptorEntity;
import net.torlevio.prelude.server.entity.common.phase_four.MutadonEntity;
import net.torlevio.prelude.server.entity.common.phase_four.OrodromeusEntity;
import net.torlevio.prelude.server.entity.common.phase_four.OuranosaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_four.ParasaurolophusEntity;
import net.torlevio.prelude.server.entity.common.phase_four.ProterosuchusEntity;
import net.torlevio.prelude.server.entity.common.phase_four.PteranodonEntity;
import net.torlevio.prelude.server.entity.common.phase_four.PuertasaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_four.RugopsEntity;
import net.torlevio.prelude.server.entity.common.phase_four.SclerocephalusEntity;
import net.torlevio.prelude.server.entity.common.phase_four.SiatsEntity;
import net.torlevio.prelude.server.entity.common.phase_four.SigilmassasaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_four.SilesaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_four.TanystropheusEntity;
import net.torlevio.prelude.server.entity.common.phase_four.TherizinosaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_four.TorvosaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_four.YutyrannusEntity;
import net.torlevio.prelude.server.entity.common.phase_seven.CryodrakonEntity;
import net.torlevio.prelude.server.entity.common.phase_six.AmazonsaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_six.AthenarEntity;
import net.torlevio.prelude.server.entity.common.phase_six.BrontosaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_six.CamerocerasEntity;
import net.torlevio.prelude.server.entity.common.phase_six.CompsognathusEntity;
import net.torlevio.prelude.server.entity.common.phase_six.CrassigyrinusEntity;
import net.torlevio.prelude.server.entity.common.phase_six.CratoavisEntity;
import net.torlevio.prelude.server.entity.common.phase_six.DeinonychusEntity;
import net.torlevio.prelude.server.entity.common.phase_six.HerrerasaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_six.InfernoraptorEntity;
import net.torlevio.prelude.server.entity.common.phase_six.MaiasaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_six.MimodactylusEntity;
import net.torlevio.prelude.server.entity.common.phase_six.OrthacanthusEntity;
import net.torlevio.prelude.server.entity.common.phase_six.PiatnizkysaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_six.PneumodesmusEntity;
import net.torlevio.prelude.server.entity.common.phase_six.ProlibytheriumEntity;
import net.torlevio.prelude.server.entity.common.phase_six.PyroraptorEntity;
import net.torlevio.prelude.server.entity.common.phase_six.SantanaraptorEntity;
import net.torlevio.prelude.server.entity.common.phase_six.SinosauropteryxEntity;
import net.torlevio.prelude.server.entity.common.phase_six.StellasaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_six.SuchomimusEntity;
import net.torlevio.prelude.server.entity.common.special.CryolophosaurusEntity;
import net.torlevio.prelude.server.entity.common.special.UraniaEntity;

@EventBusSubscriber

public class EntityAnimationFactory {
	// Moves a pending synced animation into the entity's animationprocedure and resets the synced value
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		// The Pre variant runs before the entity's own tick, so a copied animationprocedure is
		// already in place for the rest of that tick. Every ticking entity of any type reaches
		// this point, and each one passes through all 76 type tests below, one per listed entity
		// class, whether or not it matches any of them.
		if (event != null && event.getEntity() != null) {
			// The tests are separate ifs, not an else-if chain, so an entity matching more than
			// one listed class would pass through each matching block in turn. If the first
			// block's setAnimation makes the synced value read back as "undefined", later matches
			// find the sentinel and do nothing. Each pattern variable named animatable is scoped
			// to its own if, which is why the same name can be reused in every block.
			if (event.getEntity() instanceof JuravenatorEntity animatable) {
				// The name is read once into a local, and both the test and the copy use that
				// single read, so they always agree on the value.
				String animationName = animatable.getSyncedAnimation();
				// Only an exact, case-sensitive match of "undefined" means nothing is pending, so
				// "Undefined" or "idle" both count as pending names and are copied.
				if (!animationName.equals("undefined")) {
					// The sentinel is written back before the copy, but the local still holds the
					// old name, so the assignment below still copies it; reading
					// getSyncedAnimation again at that point would copy "undefined" instead.
					// Without this reset the same pending name would be copied on every tick and
					// would overwrite any other value put into animationprocedure in between.
					animatable.setAnimation("undefined");
					// Worked trace: the synced value is "attack", so the test passes, the synced
					// value becomes "undefined" and animationprocedure becomes "attack". On the
					// next tick the read gives "undefined" and the test fails, but
					// animationprocedure stays "attack", because nothing in this handler ever
					// clears it.
					animatable.animationprocedure = animationName;
				}
			}
			// Each block repeats the same read, test, reset and copy for its own class. A class
			// left out of this list never has its synced name moved, even if it offers
			// getSyncedAnimation and animationprocedure, because the type tests are the only
			// dispatch.
			if (event.getEntity() instanceof AllosaurusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			// The field is assigned directly, so no other code runs at the moment the name changes
			// hands.
			if (event.getEntity() instanceof GallimimusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			// Only the value getSyncedAnimation returns at this moment is seen. A name that was
			// replaced before this tick's read never reaches animationprocedure.
			if (event.getEntity() instanceof RugopsEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			// Block order matters only for an entity that matches several listed classes. For an
			// entity of exactly one listed class, the result is the same wherever its block sits.
			if (event.getEntity() instanceof ProterosuchusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			// When the same name becomes pending again after it was consumed, the copy assigns an
			// equal string. Code that compares animationprocedure with its previous value would
			// therefore see no change.
			if (event.getEntity() instanceof MegaraptorEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			// event.getEntity() is called again in every test rather than stored once. The null
			// check at the top of the method covers all of these calls, since they read the same
			// event.
			if (event.getEntity() instanceof YutyrannusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			// Supporting another entity type means adding its import and a block of this same
			// shape. Removing a block leaves that type's synced name untouched by this handler.
			if (event.getEntity() instanceof BlueCoelacanthEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			// Nothing is carried from one entity or one block to the next. The locals live only
			// inside each if and the class has no fields, so the result for an entity depends only
			// on its own synced value.
			if (event.getEntity() instanceof ConodontaEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof PteranodonEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				// With nothing pending, the block does one read and one string comparison and
				// writes nothing. For example, a synced "undefined" with animationprocedure
				// "sleep" leaves "sleep" in place.
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof TherizinosaurusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof TorvosaurusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					// The sentinel appears twice in every block, once in the test and once in this
					// reset, so changing it means changing both in all the blocks. For example,
					// resetting to "none" while still testing for "undefined" would copy "none"
					// into animationprocedure on the next tick.
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof MutadonEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			// The test and the reset work together only if setAnimation stores the value that
			// getSyncedAnimation later returns. The handler itself never checks that the reset
			// took effect.
			if (event.getEntity() instanceof CeratosaurusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof OuranosaurusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			// animationName and animationprocedure end up referring to the same String object. No
			// copy is made, and because Java strings are immutable, sharing the object is enough.
			if (event.getEntity() instanceof AvaceratopsEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof BajadasaurusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			// An entity that is not an instance of any listed class, a player for example, fails
			// every test here and leaves the handler with nothing changed.
			if (event.getEntity() instanceof DeinocheirusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof AlbertosaurusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			// A pending name set after this handler has already run for an entity stays in the
			// synced value until the next time this event fires for that entity.
			if (event.getEntity() instanceof PuertasaurusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof TanystropheusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof SigilmassasaurusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			// If animationprocedure is "walk" and the synced value becomes "roar", this block
			// replaces "walk" with "roar" in one step. The old value is neither kept nor compared
			// before it is overwritten.
			if (event.getEntity() instanceof OrodromeusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof DryosaurusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			// The pattern variable already has the matched class as its type, so
			// getSyncedAnimation, setAnimation and animationprocedure are reached without a cast.
			// Each class in the list must declare or inherit all three for its block to compile.
			if (event.getEntity() instanceof SilesaurusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof AustroraptorEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			// This handler neither chooses a name nor acts on one. It only moves a name from the
			// synced value into animationprocedure, once per tick event.
			if (event.getEntity() instanceof ParasaurolophusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof KentrosaurusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			// The type is tested before anything is read, so getSyncedAnimation is called only on
			// entities of the listed classes.
			if (event.getEntity() instanceof SiatsEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof JinfengopteryxEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof CladoselacheEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof IrritatorEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			// Each block reads before it writes, so an exception thrown by the read leaves both
			// the synced value and animationprocedure as they were.
			if (event.getEntity() instanceof MonolophosaurusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof DiplocaulusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof DiplodocusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof TiktaalikEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof PachycephalosaurusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof CryolophosaurusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof CamarasaurusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof MegalosaurusEnity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof AfromimusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof MuttaburrasaurusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof AchillobatorEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			// instanceof also matches subclasses, so an unlisted subclass of a listed class is
			// handled by its parent's block.
			if (event.getEntity() instanceof EocarchariaEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof DodoEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof AraripesuchusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof KaprosuchusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof PrognathodonEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			// Each block writes animationprocedure only when a name is pending, so this handler
			// never sets that field to "undefined" itself. The sentinel goes only into the synced
			// value.
			if (event.getEntity() instanceof SturgeonEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof LiliensternusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof ListracanthusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof PyroraptorEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof CompsognathusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof InfernoraptorEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof CratoavisEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof ProlibytheriumEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			// The test uses equals on the read value, so string identity does not matter. A name
			// built at run time that spells "undefined" counts as nothing pending, just like the
			// literal.
			if (event.getEntity() instanceof SuchomimusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof SantanaraptorEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof MimodactylusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof AmazonsaurusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof HerrerasaurusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof MaiasaurusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof UraniaEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof CrassigyrinusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			// The check runs per tick, not per name. Setting the same name twice while it is still
			// pending therefore has the same effect as setting it once: one copy, then the reset.
			if (event.getEntity() instanceof DeinonychusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof PiatnizkysaurusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof SinosauropteryxEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof PneumodesmusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof OrthacanthusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof BrontosaurusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			// The handler returns nothing, does not cancel the event and logs nothing. A class
			// whose block never matches simply shows no change.
			if (event.getEntity() instanceof CryodrakonEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof ArgentavisEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof AthenarEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof CamerocerasEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			if (event.getEntity() instanceof SclerocephalusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}
			// After this last test the method returns without touching the event, and the same
			// checks run again on the entity's next tick event.
			if (event.getEntity() instanceof StellasaurusEntity animatable) {
				String animationName = animatable.getSyncedAnimation();
				if (!animationName.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationName;
				}
			}

		}
	}
}
