/*
 * Turns the argument string of a JUnit filter factory into a list of loaded classes and hands that
 * list to the subclass, which builds the actual Filter. A class name that cannot be loaded reaches
 * the caller as FilterNotCreatedException, not as ClassNotFoundException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.junit.internal.Classes;
import org.junit.runner.FilterFactory;
import org.junit.runner.FilterFactoryParams;
import org.junit.runner.manipulation.Filter;

abstract class CategoryFilterFactory implements FilterFactory {
    @Override
    public Filter createFilter(FilterFactoryParams args)
            throws FilterNotCreatedException {
        try {
            List<Class<?>> categories = parseCategories(args.getArgs());
            return buildFilter(categories);
        } catch (ClassNotFoundException e) {
            throw new FilterNotCreatedException(e);
        }
    }

    private List<Class<?>> parseCategories(String arg) throws ClassNotFoundException {
        List<Class<?>> categories = new ArrayList<Class<?>>();
        // Names are split on commas without trimming, so "A, B" looks up " B" with its leading
        // space. Each lookup uses getClass() of the concrete subclass as the context.
        String[] split = arg.split(",");
        for (String categoryName : split)
            categories.add(Classes.getClass(categoryName, getClass()));
        return categories;
    }

    protected abstract Filter buildFilter(List<Class<?>> categories);
}
