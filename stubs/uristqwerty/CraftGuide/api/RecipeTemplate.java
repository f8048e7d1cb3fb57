// Stand-in for CraftGuide's uristqwerty.CraftGuide.api.RecipeTemplate (CraftGuide is not available here): a recipe layout.
package uristqwerty.CraftGuide.api;

public interface RecipeTemplate {
}
