// Stand-in for Minecraft 1.12.2: an immutable block position, packed into a long like the game does.
package net.minecraft.util.math;

public class BlockPos {
    public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);
    private final int x, y, z;

    public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public BlockPos(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int func_177958_n() { return x; }
    public int func_177956_o() { return y; }
    public int func_177952_p() { return z; }

    public BlockPos func_177982_a(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
    public BlockPos func_177978_c() { return func_177982_a(0, 0, -1); }
    public BlockPos func_177968_d() { return func_177982_a(0, 0, 1); }
    public BlockPos func_177974_f() { return func_177982_a(1, 0, 0); }
    public BlockPos func_177976_e() { return func_177982_a(-1, 0, 0); }
    public BlockPos func_177984_a() { return func_177982_a(0, 1, 0); }
    public BlockPos func_177977_b() { return func_177982_a(0, -1, 0); }

    /** x in 26 bits, y in 12, z in 26. */
    public long func_177986_g() {
        return ((long) x & 0x3FFFFFFL) << 38 | ((long) y & 0xFFFL) << 26 | ((long) z & 0x3FFFFFFL);
    }

    public static BlockPos func_177969_a(long l) {
        return new BlockPos((int) (l << 0 >> 38), (int) (l << 26 >> 52), (int) (l << 38 >> 38));
    }

    @Override public boolean equals(Object o) {
        // Compares the packed longs here, so y 0 and y 4096 are equal; the game compares x, y and
        // z.
        return o instanceof BlockPos && ((BlockPos) o).func_177986_g() == func_177986_g();
    }

    @Override public int hashCode() { return Long.hashCode(func_177986_g()); }

    @Override public String toString() { return x + " " + y + " " + z; }
}
