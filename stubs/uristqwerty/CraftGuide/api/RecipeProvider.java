// Stand-in for CraftGuide's uristqwerty.CraftGuide.api.RecipeProvider (CraftGuide is not available here): a plugin giving recipes.
package uristqwerty.CraftGuide.api;

public interface RecipeProvider {
    void generateRecipes(RecipeGenerator generator);
}
