// Stand-in for CraftGuide's uristqwerty.CraftGuide.ReflectionAPI (CraftGuide is not available here): takes plugins, lists their recipes.
package uristqwerty.CraftGuide;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.ItemStack;
import uristqwerty.CraftGuide.api.RecipeGenerator;
import uristqwerty.CraftGuide.api.RecipeProvider;
import uristqwerty.CraftGuide.api.RecipeTemplate;
import uristqwerty.CraftGuide.api.Slot;

public class ReflectionAPI {
    // Host: the registered recipe providers.
    public static final List<RecipeProvider> recipeProviders = new ArrayList<RecipeProvider>();

    public static void registerAPIObject(Object plugin) {
        if (plugin instanceof RecipeProvider) {
            recipeProviders.add((RecipeProvider) plugin);
        }
    }

    // Host: asks each provider for its recipes, as CraftGuide does when it builds its list; returns the templates made.
    public static List<Template> generateRecipes() {
        final List<Template> templates = new ArrayList<Template>();
        RecipeGenerator generator = new RecipeGenerator() {
            public RecipeTemplate createRecipeTemplate(Slot[] slots, ItemStack craftingType, String backgroundTexture,
                    int backgroundX, int backgroundY, int backgroundSelectedX, int backgroundSelectedY) {
                Template template = new Template(slots, backgroundTexture);
                templates.add(template);
                return template;
            }

            public void addRecipe(RecipeTemplate template, Object[] crafting) {
                ((Template) template).recipes.add(crafting);
            }
        };
        for (RecipeProvider provider : recipeProviders) {
            provider.generateRecipes(generator);
        }
        return templates;
    }

    // Host: a template with the recipes added to it.
    public static class Template implements RecipeTemplate {
        public final Slot[] slots;
        public final String backgroundTexture;
        public final List<Object[]> recipes = new ArrayList<Object[]>();

        Template(Slot[] slots, String backgroundTexture) {
            this.slots = slots;
            this.backgroundTexture = backgroundTexture;
        }
    }
}
