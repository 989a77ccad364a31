// Stand-in for Minecraft 1.12.2: a block's properties and its base state.
package net.minecraft.block.state;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer {
    private final IBlockState base;

    public BlockStateContainer(Block block, IProperty<?>... properties) {
        Map<String, Comparable<?>> values = new TreeMap<String, Comparable<?>>();
        // Builds only one base state, with every property set to Boolean.FALSE; Minecraft builds a
        // state for each allowed combination.
        for (IProperty<?> p : properties) values.put(p.func_177701_a(), Boolean.FALSE);
        base = new State(block, values);
    }

    public IBlockState func_177621_b() { return base; }

    private static class State implements IBlockState {
        private final Block block;
        private final Map<String, Comparable<?>> values;

        State(Block block, Map<String, Comparable<?>> values) { this.block = block; this.values = values; }

        @Override public Block func_177230_c() { return block; }

        @Override @SuppressWarnings("unchecked")
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            if (!values.containsKey(property.func_177701_a())) throw new IllegalArgumentException(property.func_177701_a());
            return (T) values.get(property.func_177701_a());
        }

        @Override public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            func_177229_b(property);
            // Returns a fresh, unchecked State on each call; Minecraft returns shared states and
            // rejects values that are not allowed.
            Map<String, Comparable<?>> changed = new TreeMap<String, Comparable<?>>(values);
            changed.put(property.func_177701_a(), value);
            return new State(block, changed);
        }

        @Override public String toString() { return block.getRegistryName() + (values.isEmpty() ? "" : values.toString()); }
    }
}
